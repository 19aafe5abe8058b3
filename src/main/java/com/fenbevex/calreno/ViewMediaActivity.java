package com.fenbevex.calreno;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.core.SuspendLambdaDispatcher;
import app.media.ImageActionsListener;
import app.media.MediaViewer;
import app.media.VideoActionsListener;
import app.media.ViewImageFragment;
import app.media.ViewVideoFragment;
import com.fenbevex.calreno.entity.Attachment;
import dagger.hilt.internal.GeneratedComponentManager;
import statuslist.ActivityComponent;
import statuslist.SingletonComponent;
import viewdata.AttachmentDescriptor;

/**
 * The full-screen media viewer, opened with the extras "attachments" (AttachmentDescriptor list) and "index" (the
 * one tapped): a pager with a page an attachment (an image, or a video, gifv or audio played by ViewVideoFragment),
 * starting at the index. onMediaTap (a tap on a video page, MediaGestureListener kind 1) toggles the chrome (the
 * action bar and the description sheets).
 */
public final class ViewMediaActivity extends AppCompatActivity implements ImageActionsListener,
        VideoActionsListener, GeneratedComponentManager<Object> {
    private ArrayList<AttachmentDescriptor> attachments;
    private ActivityComponent component;
    private boolean chromeVisible = true;
    /**
     * Those told when the chrome shows or hides, beside the pages; app.core.SwitchContinuation case 14 is
     * the remover handed back to one that registered.
     */
    public final List<Object> toolbarVisibilityListeners = new ArrayList<>();

    /** Opens the viewer on the attachments at the one with this index (the extras g1/f2_2 case 16 sets). */
    public static Intent newIntent(Context context, List<AttachmentDescriptor> attachments, int index) {
        return new Intent(context, ViewMediaActivity.class)
                .putParcelableArrayListExtra("attachments", new ArrayList<>(attachments)).putExtra("index", index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_media);
        attachments = getIntent().getParcelableArrayListExtra("attachments");
        if (attachments == null) {
            throw new IllegalArgumentException("no attachments");
        }
        ViewPager2 pager = findViewById(R.id.viewPager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Attachment attachment = attachments.get(position).attachment;
                switch (attachment.type) {
                    case VIDEO:
                    case GIFV:
                    case AUDIO:
                        return ViewVideoFragment.newInstance(attachment);
                    default:
                        return ViewImageFragment.newInstance(attachment);
                }
            }

            @Override
            public int getItemCount() {
                return attachments.size();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("index", 0), false);
    }

    public boolean isChromeVisible() {
        return chromeVisible;
    }

    @Override
    public void onMediaTap() {
        chromeVisible = !chromeVisible;
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            if (chromeVisible) bar.show(); else bar.hide();
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MediaViewer) {
                // The first commit's page listener (SuspendLambdaDispatcher case 12) tells the page.
                new SuspendLambdaDispatcher(12, fragment).invokeSuspend(chromeVisible);
            }
        }
    }

    /** The screen's component (the program makes its own, see README "Hilt"): its video pages' components come from it. */
    @Override
    public Object generatedComponent() {
        if (component == null) {
            component = new ActivityComponent(SingletonComponent.INSTANCE);
        }
        return component;
    }
}
