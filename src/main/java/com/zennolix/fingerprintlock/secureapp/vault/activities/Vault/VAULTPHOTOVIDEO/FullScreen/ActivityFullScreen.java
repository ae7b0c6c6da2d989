/*
 * Shows one vault file full screen, with the file named by the "imagepath" intent extra. The title
 * is the file name, and the extension after the last dot decides the mode. Images load through
 * Glide; mp4 files play in a VideoView with a play/pause toggle, whose state is kept in playing.
 * The toggle is reset when the video completes.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.FullScreen;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import base.BaseActivity;
import app.locale.LocaleHelper;
import app.vault.VaultDatabase;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class ActivityFullScreen extends BaseActivity {

    public ImageView backButton,imageView;
    public String imagePath;
    ArrayList<String> imagePaths = new ArrayList();
    public TextView titleView;
    public ImageView playPauseView;
    public VideoView videoView;
    /**
     * Changes on play/pause taps and when the video ends on its own.
     */
    public boolean playing=false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = getSharedPreferences("NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        LocaleHelper.setLocale(this,sharedPreferences.getString("lan", "en"));
        setContentView(R.layout.activity_fullscreen);
        backButton = findViewById(R.id.back);
        titleView = findViewById(R.id.tv_title);
        imageView = findViewById(R.id.images);
        videoView=findViewById(R.id.videoview);
        playPauseView=findViewById(R.id.playPauseImageView);
        VaultDatabase vaultDatabase=new VaultDatabase(this);
        // This extra is needed, because the File constructor and substring calls below throw
        // NullPointerException on a null path.
        imagePath = getIntent().getStringExtra("imagepath");
        Log.e("TAG", "IMAFulll: ");


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        File file=new File(imagePath);
        String name=file.getName();
        titleView.setText(name);
        // The extension is the text after the last dot: "/v/a.b/photo.JPG" gives "JPG". A path
        // with no dot gives lastIndexOf -1, so the whole path becomes the extension and matches no
        // branch.
        String extension=imagePath.substring(imagePath.lastIndexOf('.')+1);
        // The match ignores case, so "PNG", "Jpg" or "MP4" are accepted too.
        // Unmatched extensions leave every view at its layout default.
        if (extension.equalsIgnoreCase("jpeg")||extension.equalsIgnoreCase("png")||extension.equalsIgnoreCase("jpg")) {
            imageView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            playPauseView.setVisibility(View.GONE);
            // Glide loads the image from the file path asynchronously into the view.
            Glide.with(this).load(imagePath).into(imageView);
        }else if (extension.equalsIgnoreCase("mp4")){
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            playPauseView.setVisibility(View.VISIBLE);

            videoView.setVideoPath(imagePath);
            // When playback ends, the toggle goes back to the play state, so the next tap calls
            // start again.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playing = false;
                    playPauseView.setImageResource(R.drawable.play_iconn);
                }
            });
        }
        // The listener is attached for every file type, but the image branch hides the button, so
        // only videos can reach it.
        playPauseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, the first tap starts playback and shows the pause icon, and a
                // second tap pauses and shows the play icon again.
                if (playing) {
                    videoView.pause();
                    playPauseView.setImageResource(R.drawable.play_iconn);
                    playing = false;
                } else {
                    videoView.start();
                    playPauseView.setImageResource(R.drawable.ic_pause);
                    playing = true;
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
