// Stand-in for the Unity engine's com.unity3d.player.UnityPlayer: the engine (libunity, libil2cpp) is not
// part of this build. UnitySendMessage only logs each message and keeps it in a list that tests can read.
package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    private static final String TAG = "UnityPlayer";
    private static final List<Message> sentMessages = new ArrayList<>();

    /** One message as the app handed it to the engine. */
    public static final class Message {
        public final String gameObject;
        public final String methodName;
        public final String message;

        Message(String gameObject, String methodName, String message) {
            this.gameObject = gameObject;
            this.methodName = methodName;
            this.message = message;
        }

        @Override
        public String toString() {
            return gameObject + "." + methodName + "(" + message + ")";
        }
    }

    private UnityPlayer() {
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Message sent = new Message(gameObject, methodName, message);
        Log.i(TAG, "UnitySendMessage " + sent);
        synchronized (sentMessages) {
            sentMessages.add(sent);
        }
    }

    /** A copy of the messages sent so far, oldest first. */
    public static List<Message> getSentMessages() {
        synchronized (sentMessages) {
            return new ArrayList<>(sentMessages);
        }
    }

    public static void clearSentMessages() {
        synchronized (sentMessages) {
            sentMessages.clear();
        }
    }
}
