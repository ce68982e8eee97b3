package com.openfeint.api;

// Stand-in for OpenFeint's delegate (sign-in callbacks); the app overrides nothing.
public class OpenFeintDelegate {
}
