package com.evvenex.stubserver;

// Server stand-in (test code): the operations of jobs J12, answered from the stand-in's data and state.
final class FileTransferOperations {
  private FileTransferOperations() {
  }

  static void register(StubServer server) {
  }
}
