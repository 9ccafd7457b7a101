// Stand-in for Unity's Android player: the real class comes with the Unity engine, which is not rebuilt here.
// It is a plain Activity, so that the game's activity compiles and runs without the engine.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
