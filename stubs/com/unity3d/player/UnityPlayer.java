// Stand-in for Unity's Android player: the real class comes with the Unity engine, which is not rebuilt here.
// UnitySendMessage writes one log line instead of reaching a game object, so a run shows what the game would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage(" + gameObject + ", " + method + ", " + message + ")");
    }
}
