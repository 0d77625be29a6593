/*
 * Stand-in for life.knowledge4:videotrimmer's K4LVideoTrimmer (not served): shows the video with
 * Save and Cancel; Save cuts the first maxDuration of the video into the destination folder with
 * isoparser on a worker thread and reports the result on the main thread.
 */
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;
import life.knowledge4.videotrimmer.interfaces.OnK4LVideoListener;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

public class K4LVideoTrimmer extends LinearLayout {
    private final TextView info;
    private final VideoView videoView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int maxDuration;
    private String destinationPath;
    private Uri videoUri;
    private OnTrimVideoListener trimListener;
    private OnK4LVideoListener videoListener;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        info = new TextView(context);
        info.setVisibility(GONE);
        addView(info);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (videoListener != null) {
                    videoListener.onVideoPrepared();
                }
            }
        });
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                trimListener.cancelAction();
            }
        });
        addView(cancel);
        Button save = new Button(context);
        save.setText("Save");
        save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        addView(save);
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        trimListener = listener;
    }

    public void setOnK4LVideoListener(OnK4LVideoListener listener) {
        videoListener = listener;
    }

    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    public void setVideoURI(Uri videoUri) {
        this.videoUri = videoUri;
        info.setText(videoUri.getLastPathSegment());
        videoView.setVideoURI(videoUri);
    }

    public void setVideoInformationVisibility(boolean visible) {
        info.setVisibility(visible ? VISIBLE : GONE);
    }

    public void destroy() {
        videoView.stopPlayback();
    }

    private void save() {
        trimListener.onTrimStarted();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File out = trim();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            trimListener.getResult(Uri.fromFile(out));
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            trimListener.onError("Trim failed: " + e);
                        }
                    });
                }
            }
        }).start();
    }

    /** Keeps each track's samples from the start up to maxDuration milliseconds. */
    private File trim() throws IOException {
        // The library's trimmer makes no such pre-check, so here a truncated or non-MP4 file
        // reaches onError before isoparser opens it.
        checkBoxes(new File(videoUri.getPath()));
        Movie movie = MovieCreator.build(videoUri.getPath());
        List<Track> tracks = movie.getTracks();
        try {
            if (tracks.isEmpty()) {
                throw new IOException("no tracks in " + videoUri.getPath());
            }
            Movie cut = new Movie();
            for (Track track : tracks) {
                long[] durations = track.getSampleDurations();
                // The long cast keeps milliseconds times timescale from overflowing int, e.g.
                // 60000 ms at timescale 90000 gives 5.4 billion; 1000 ms at timescale 90000 gives
                // a limit of 90000 ticks.
                long limit = (long) maxDuration * track.getTrackMetaData().getTimescale() / 1000;
                long time = 0;
                int end = 0;
                // Counts the whole samples from the start that fit within the limit, so 3000-tick
                // samples against 90000 ticks keep 30; the library's trimmer instead cuts between
                // user-chosen points that it moves to sync samples.
                while (end < durations.length && time + durations[end] <= limit) {
                    time += durations[end];
                    end++;
                }
                cut.addTrack(new CroppedTrack(track, 0, end));
            }
            File out = new File(destinationPath, "trim_" + System.currentTimeMillis() + ".mp4");
            Container container = new DefaultMp4Builder().build(cut);
            FileOutputStream stream = new FileOutputStream(out);
            try {
                container.writeContainer(stream.getChannel());
            } finally {
                stream.close();
            }
            return out;
        } finally {
            for (Track track : tracks) {
                track.close();
            }
        }
    }

    /** isoparser keeps reading past the end of a box that the file cuts short, so each top-level box must fit the file. */
    private static void checkBoxes(File file) throws IOException {
        RandomAccessFile in = new RandomAccessFile(file, "r");
        try {
            long pos = 0;
            while (pos < in.length()) {
                in.seek(pos);
                long size = in.readInt() & 0xffffffffL;
                in.readInt();
                if (size == 1) {
                    size = in.readLong();
                } else if (size == 0) {
                    size = in.length() - pos;
                }
                if (size < 8 || pos + size > in.length()) {
                    throw new IOException("not an MP4 file: " + file.getName());
                }
                pos += size;
            }
        } finally {
            in.close();
        }
    }
}
