/*
 * Shows one recycle-bin file full screen; its path arrives in the "imagepath" extra. The saved
 * language is applied first, then the file extension picks the view. jpg, jpeg and png files are
 * loaded into the ImageView with Glide. mp4 files go into the VideoView, with a play/pause toggle
 * tracked by isPlaying. Back from the arrow or from the system calls AppUtils.handleBack and opens
 * RecyclerbinActivity.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Recyclerbin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.bumptech.glide.Glide;

import app.locale.LocaleHelper;

import base.BaseActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.AppUtils;

public class ActivityRecyclerFullScreen extends BaseActivity {
    public ImageView backButton;
    public ImageView imageView;
    public String imagePath;
    public ImageView playPauseButton;
    /**
     * Decides whether the next tap pauses or starts the video. The completion listener resets it
     * to false so the following tap replays the video.
     */
    public boolean isPlaying = false;
    public VideoView videoView;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The "lan" value from the "NAME" preferences, "en" when unset, is applied before
        // setContentView inflates the layout.
        SharedPreferences sharedPrefs = getSharedPreferences("NAME", 0);
        sharedPrefs.edit();
        LocaleHelper.setLocale(this, sharedPrefs.getString("lan", "en"));
        setContentView(R.layout.activity_fullscreen);
        this.backButton = (ImageView) findViewById(R.id.back);
        TextView titleTextView = (TextView) findViewById(R.id.tv_title);
        this.imageView = (ImageView) findViewById(R.id.images);
        this.videoView = (VideoView) findViewById(R.id.videoview);
        this.playPauseButton = (ImageView) findViewById(R.id.playPauseImageView);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityRecyclerFullScreen.this.onBackPressed();
            }
        });
        String stringExtra = getIntent().getStringExtra("imagepath");
        this.imagePath = stringExtra;
        // The text after the last '.', so "/a/b.png" gives "png"; a path with no dot yields the
        // whole path, which matches no branch.
        String substring = stringExtra.substring(stringExtra.lastIndexOf('.') + 1);
        // Matching ignores case, so "PNG" or "MP4" are accepted too; other extensions leave the
        // views at their layout visibility.
        if (substring.equalsIgnoreCase("jpeg") || substring.equalsIgnoreCase("png") || substring.equalsIgnoreCase("jpg")) {
            this.imageView.setVisibility(View.VISIBLE);
            this.videoView.setVisibility(View.GONE);
            this.playPauseButton.setVisibility(View.GONE);
            Glide.with(this).load(this.imagePath).into(this.imageView);
        } else if (substring.equalsIgnoreCase("mp4")) {
            this.imageView.setVisibility(View.GONE);
            this.videoView.setVisibility(View.VISIBLE);
            this.playPauseButton.setVisibility(View.VISIBLE);
            // The path is only loaded here; playback starts on the first tap of the play button.
            this.videoView.setVideoPath(this.imagePath);
            this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ActivityRecyclerFullScreen.this.isPlaying = false;
                    ActivityRecyclerFullScreen.this.playPauseButton.setImageResource(R.drawable.play_iconn);
                }
            });
        }
        // The toggle relies on isPlaying rather than asking the VideoView. A tap while playing
        // pauses and shows the play icon; otherwise it starts and shows the pause icon.
        this.playPauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ActivityRecyclerFullScreen.this.isPlaying) {
                    ActivityRecyclerFullScreen.this.videoView.pause();
                    ActivityRecyclerFullScreen.this.playPauseButton.setImageResource(R.drawable.play_iconn);
                    ActivityRecyclerFullScreen.this.isPlaying = false;
                    return;
                }
                ActivityRecyclerFullScreen.this.videoView.start();
                ActivityRecyclerFullScreen.this.playPauseButton.setImageResource(R.drawable.ic_pause);
                ActivityRecyclerFullScreen.this.isPlaying = true;
            }
        });
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * The on-screen back arrow calls this too, so both paths run AppUtils.handleBack and then
     * start RecyclerbinActivity; super.onBackPressed is not called.
     */
    public void onBackPressed() {
        AppUtils.handleBack();
        startActivity(new Intent(this, RecyclerbinActivity.class));
    }
}
