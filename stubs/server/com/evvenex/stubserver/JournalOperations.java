package com.evvenex.stubserver;

// Server stand-in (test code): the operations of jobs J13, answered from the stand-in's data and state.
final class JournalOperations {
  private JournalOperations() {
  }

  static void register(StubServer server) {
  }
}
