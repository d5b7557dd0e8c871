package com.evvenex.stubserver;

// Server stand-in (test code): the operations of jobs J16-J17, answered from the stand-in's data and state.
final class SoftphoneOperations {
  private SoftphoneOperations() {
  }

  static void register(StubServer server) {
  }
}
