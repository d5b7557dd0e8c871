package com.evvenex.stubserver;

// Server stand-in (test code): the operations of jobs J5-J8, answered from the stand-in's data and state.
final class ContactOperations {
  private ContactOperations() {
  }

  static void register(StubServer server) {
  }
}
