/*
 * Drives MainActivity under Robolectric through its launcher intent and checks the playlist, song
 * selection, the play/pause button and release of the player. Before each test, launch registers
 * each song's resource URI with ShadowMediaPlayer, so the shadow players can be created and
 * started without real audio, then builds the activity through its full startup. The helpers pick,
 * pressButton and buttonText act on views by id, and tests read activity.mediaPlayer directly to
 * check the shadow player's state after each action.
 */
package com.example.musicbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so a test can drive the lifecycle past setup, as leavingTheScreenReleasesThePlayer
     * does.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    /** Declares the songs to Robolectric's MediaPlayer, then starts the app as the launcher does. */
    @Before
    public void launch() {
        for (int song : new int[] {R.raw.song1, R.raw.song2, R.raw.song3}) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.example.musicbox/" + song),
                    new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.musicbox");
        // Fails early if the manifest's launcher entry resolves to a different activity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
    }

    private String buttonText() {
        return ((Button) activity.findViewById(R.id.btnPlayPause)).getText().toString();
    }

    /**
     * The position doubles as the item id, and the clicked view is null, so these tests only pass
     * if the item click listener does not use the view.
     */
    private void pick(int position) {
        ((ListView) activity.findViewById(R.id.listViewSongs)).performItemClick(null, position, position);
    }

    private void pressButton() {
        activity.findViewById(R.id.btnPlayPause).performClick();
    }

    @Test
    public void launchShowsThePlaylistUnderTheActionBar() {
        assertEquals("MusicBox", activity.getSupportActionBar().getTitle());
        ListView list = activity.findViewById(R.id.listViewSongs);
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("Song " + (i + 1), list.getAdapter().getItem(i));
        }
        assertEquals("Play", buttonText());
    }

    @Test
    public void pickingASongReleasesTheEarlierOneAndPlaysIt() {
        pick(0);
        MediaPlayer first = activity.mediaPlayer;
        assertEquals(R.raw.song1, shadowOf(first).getSourceResId());
        assertEquals(State.STARTED, shadowOf(first).getState());
        // Leaves the first player paused, so the next pick has to release a player that is not
        // playing.
        pressButton();

        pick(1);
        TextView info = activity.findViewById(R.id.textViewSongInfo);
        assertEquals("Playing: Song 2", info.getText().toString());
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(R.raw.song2, shadowOf(activity.mediaPlayer).getSourceResId());
        assertEquals(State.STARTED, shadowOf(activity.mediaPlayer).getState());
        assertEquals("Pause", buttonText());
    }

    @Test
    public void theButtonPausesAndResumes() {
        pick(2);
        pressButton();
        assertEquals(State.PAUSED, shadowOf(activity.mediaPlayer).getState());
        assertEquals("Play", buttonText());
        pressButton();
        assertEquals(State.STARTED, shadowOf(activity.mediaPlayer).getState());
        assertEquals("Pause", buttonText());
        // Advancing the main looper by the registered 3000 ms lets the shadow player reach the end
        // of the song, after which the button is expected to read Play and another press restarts
        // playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Play", buttonText());
        pressButton();
        assertEquals(State.STARTED, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void theButtonBeforeAnyPickAsksForASong() {
        pressButton();
        assertEquals("Please select a song", ShadowToast.getTextOfLatestToast());
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void leavingTheScreenReleasesThePlayer() {
        pick(0);
        MediaPlayer player = activity.mediaPlayer;
        // Runs the teardown callbacks in order; the player captured beforehand is expected to end
        // in END state.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(player).getState());
    }
}
