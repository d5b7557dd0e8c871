package com.evvenex.stubserver;

// Server stand-in (test code): the operations of jobs J9-J11, answered from the stand-in's data and state.
final class ChatOperations {
  private ChatOperations() {
  }

  static void register(StubServer server) {
  }
}
