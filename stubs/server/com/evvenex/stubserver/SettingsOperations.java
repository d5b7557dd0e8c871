package com.evvenex.stubserver;

// Server stand-in (test code): the operations of jobs J18-J20, answered from the stand-in's data and state.
final class SettingsOperations {
  private SettingsOperations() {
  }

  static void register(StubServer server) {
  }
}
