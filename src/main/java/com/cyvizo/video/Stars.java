/*
 * Activity with a single rate button that records the rating in the shared Main.theVoteCase, opens
 * this app's store page through a market: URI, and then closes.
 */
package com.cyvizo.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Stars extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stars);
		Button Bt_rate=findViewById(R.id.button_rate);
		Bt_rate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This is set before leaving, and MainTest expects that once it is set, later
				// downloads in Main no longer open this screen.
				Main.theVoteCase=1;
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName())));
				finish();
			}
		});
	}
}
