// Stand-in for the OneSignal SDK (not reached): the logger type MixedHolder takes.
package com.onesignal;

public interface n1_2 {
}
