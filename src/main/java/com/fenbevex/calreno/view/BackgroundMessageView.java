package com.fenbevex.calreno.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbevex.calreno.R;

/** What a list shows in place of its rows: a message (nothing there) or an error with a retry button. */
public final class BackgroundMessageView extends LinearLayout {
    private final android.widget.ImageView image;
    private final TextView message;
    private final Button retry;

    public BackgroundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        addView(message);
        retry = new Button(context);
        retry.setText(R.string.action_retry);
        addView(retry);
        // The picture some empty lists show goes last, so the message stays the first child.
        image = new android.widget.ImageView(context);
        image.setVisibility(GONE);
        addView(image);
    }

    /** Shows [text] (a string resource), with a retry button when [onRetry] is given. */
    public void showMessage(int text, View.OnClickListener onRetry) {
        image.setVisibility(GONE);
        message.setText(text);
        retry.setVisibility(onRetry == null ? GONE : VISIBLE);
        retry.setOnClickListener(onRetry);
    }

    /** Shows why a load failed and a button that tries again. */
    public void showError(Throwable error, View.OnClickListener onRetry) {
        image.setVisibility(GONE);
        message.setText(getContext().getString(R.string.error_generic_with_reason, String.valueOf(error.getMessage())));
        retry.setVisibility(VISIBLE);
        retry.setOnClickListener(onRetry);
    }

    /** Shows [text] as it is (the search screen's empty state, which names the query), with no retry button. */
    public void showMessage(CharSequence text) {
        image.setVisibility(GONE);
        message.setText(text);
        retry.setVisibility(GONE);
        retry.setOnClickListener(null);
    }

    /** Shows [text] with the picture [image] (a drawable resource), with a retry button when [onRetry] is given. */
    public void showMessage(int image, int text, View.OnClickListener onRetry) {
        showMessage(text, onRetry);
        this.image.setImageResource(image);
        this.image.setVisibility(VISIBLE);
    }

    /** The first commit's name for {@link #showError} (the list-members screen's collector calls it). */
    public void setup(Throwable error, View.OnClickListener onRetry) {
        showError(error, onRetry);
    }

    /** Shows why a load failed; the retry button runs [onRetry] (the paged lists' load-state listeners call it). */
    public void setupError(Throwable error, kotlin.jvm.functions.Function0<?> onRetry) {
        showError(error, view -> onRetry.invoke());
    }

    /** Shows [text] with the picture [image], with a retry button running [onRetry] when it is given. */
    public void setup(int image, int text, kotlin.jvm.functions.Function0<?> onRetry) {
        showMessage(image, text, onRetry == null ? null : view -> onRetry.invoke());
    }
}
