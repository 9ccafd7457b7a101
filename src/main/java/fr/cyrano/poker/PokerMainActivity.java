/*
 * Keeps the data URI of the intent that starts or reopens this Unity activity in a static field,
 * readable as a string through getURI; URIs arriving by a new intent are also sent to Unity's
 * AccessManager.
 */
package fr.cyrano.poker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class PokerMainActivity extends UnityPlayerActivity{
		
		private static Uri uri;

		@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        Intent intent = getIntent();
	        // The launch URI is not sent to Unity here; it can only be read through getURI.
	        uri = intent.getData();
	    }
		
		@Override
		protected void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			handleAccessToken(intent);
		}

		// On recup ici le token de connexion pour le donner a Unity
		private void handleAccessToken(Intent intent) {
			uri = intent.getData();
			if(uri!=null){
				UnityPlayer.UnitySendMessage("AccessManager", "OnAccessToken", uri.toString());
			}
		}
		
		public static String getURI(){
			return uri==null?null:uri.toString();
		}
}
