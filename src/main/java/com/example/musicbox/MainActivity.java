package com.example.musicbox;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    ListView listViewSongs;
    TextView textViewSongInfo;
    Button btnPlayPause;
    MediaPlayer mediaPlayer;
    /**
     * -1 means no song has been selected yet.
     */
    int currentSongIndex = -1;

    // Sample playlist
    String[] songNames = {"Song 1", "Song 2", "Song 3"};
    /**
     * Must stay the same length and order as songNames, because one list position indexes both
     * arrays.
     */
    int[] songFiles = {R.raw.song1, R.raw.song2, R.raw.song3};

    /**
     * Must change together with the button text, which shows the opposite action.
     */
    boolean isPlaying = false; // Track if music is playing

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        listViewSongs = findViewById(R.id.listViewSongs);
        textViewSongInfo = findViewById(R.id.textViewSongInfo);
        btnPlayPause = findViewById(R.id.btnPlayPause);

        // Display song names in ListView
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, songNames);
        listViewSongs.setAdapter(adapter);

        listViewSongs.setOnItemClickListener((parent, view, position, id) -> {
            currentSongIndex = position;
            textViewSongInfo.setText("Playing: " + songNames[position]);

            // Stop any currently playing music
            if (mediaPlayer != null) {
                // Releasing the old player before creating a new one stops two songs from playing
                // at once.
                mediaPlayer.release();
            }

            // Start playing the selected song
            mediaPlayer = MediaPlayer.create(this, songFiles[position]);
            mediaPlayer.start();
            // At the song's end, show Play again so one press replays it.
            mediaPlayer.setOnCompletionListener(mp -> {
                isPlaying = false;
                btnPlayPause.setText("Play");
            });

            // A new selection always starts playing, even if the previous song was paused, so the
            // flag and the button label are reset here.
            isPlaying = true; // Set the state to playing
            btnPlayPause.setText("Pause"); // Set text to Pause
        });

        // Play/Pause Button click listener
        btnPlayPause.setOnClickListener(v -> {
            // mediaPlayer stays null until a song is first picked from the list.
            if (mediaPlayer != null) {
                if (isPlaying) {
                    // If music is playing, pause it
                    mediaPlayer.pause();
                    btnPlayPause.setText("Play"); // Set text to Play
                    isPlaying = false;
                } else {
                    // If music is paused, resume playing
                    mediaPlayer.start();
                    btnPlayPause.setText("Pause"); // Set text to Pause
                    isPlaying = true;
                }
            } else {
                Toast.makeText(this, "Please select a song", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
