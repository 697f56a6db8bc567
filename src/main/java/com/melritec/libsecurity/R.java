package com.melritec.libsecurity;

public final class R {
  private R() {
  }
}
