/*
 * Maps three lifecycle events to Myapplication's handlers: ON_CREATE to oncreate, ON_RESUME to
 * onResume and ON_DESTROY to onDestroy. Any other event, and every call with onAny set, does
 * nothing.
 */
package com.example.helpplayservicesupdate;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to the matching handlers of {@link Myapplication}.
 */
public class Myapplication_LifecycleAdapter implements GeneratedAdapter {
  final Myapplication mReceiver;

  Myapplication_LifecycleAdapter(Myapplication receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // When a logger is given, the handler runs only if the logger approves the call for that
      // method name; without a logger it always runs.
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        mReceiver.onResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("oncreate", 1)) {
        mReceiver.oncreate();
      }
      return;
    }
  }
}
