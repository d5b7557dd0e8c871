package com.evvenex.stubserver;

// Server stand-in (test code): the operations of jobs J14-J15, answered from the stand-in's data and state.
final class CtiOperations {
  private CtiOperations() {
  }

  static void register(StubServer server) {
  }
}
