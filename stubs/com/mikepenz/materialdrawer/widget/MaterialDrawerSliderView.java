// Stand-in for MaterialDrawer's slider view (com.mikepenz:materialdrawer 9.x is not served; 7.0.0 and
// 6.1.2, which are, have no widget package), written from the app's callers, members under the names
// they use: H = the item list (addItems(items) fills it, a row with each item's name; a tap hands the
// item to onDrawerItemClickListener as (view, item, position)), y = header view, x = sticky header,
// C = sticky footer, z = whether a divider follows the header, j(view) = set the header, o = the window
// insets it was given, n = the drawable drawn over those insets (nothing is drawn while it is null). Its
// insets listener is the one R8 merged into app.dispatch.ActionDispatcher (kind 14).
package com.mikepenz.materialdrawer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function3;

public class MaterialDrawerSliderView extends LinearLayout {
  public final RecyclerView H;
  public View y;
  public View x;
  public ViewGroup C;
  public boolean z = true;
  public Rect o;
  public Drawable n;
  private View divider;
  public Function3<View, nh.b_2, Integer, Boolean> onDrawerItemClickListener;
  private final List<nh.b_2> items = new ArrayList<>();

  public MaterialDrawerSliderView(Context context) {
    this(context, null);
  }

  public MaterialDrawerSliderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MaterialDrawerSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    H = new RecyclerView(context);
    H.setLayoutManager(new LinearLayoutManager(context));
    H.setClipToPadding(false);
    addView(H, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    // The slider pads its list by the window insets it is given (the app's ActionDispatcher, kind 14).
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this, new app.dispatch.ActionDispatcher(this, context));
  }

  /** Puts header above the list (replacing the one before), followed by a divider while z is set. */
  public void j(View header) {
    if (y != null && y.getParent() == this) {
      removeView(y);
    }
    if (divider != null) {
      removeView(divider);
      divider = null;
    }
    y = header;
    if (header == null) {
      return;
    }
    if (header.getParent() instanceof ViewGroup && header.getParent() != this) {
      ((ViewGroup) header.getParent()).removeView(header);
    }
    int index = indexOfChild(H);
    addView(header, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    if (z) {
      divider = new View(getContext());
      divider.setBackgroundColor(0x1f000000);
      addView(divider, index + 1, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }
  }

  /** Adds items below those listed (each row shows the item's name). */
  public void addItems(nh.b_2... added) {
    Collections.addAll(items, added);
    if (H.getAdapter() == null) {
      H.setAdapter(new Rows());
    } else {
      H.getAdapter().notifyDataSetChanged();
    }
  }

  private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      android.widget.TextView row = new android.widget.TextView(parent.getContext());
      int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
      row.setPadding(padding, padding, padding, padding);
      row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
      return new RecyclerView.ViewHolder(row) {
      };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      nh.b_2 item = items.get(position);
      android.widget.TextView row = (android.widget.TextView) holder.itemView;
      row.setText(item instanceof app.draweritems.DrawerItemBuilder
          ? ((app.draweritems.DrawerItemBuilder) item).getName(row.getContext()) : String.valueOf(item));
      row.setOnClickListener(view -> {
        if (onDrawerItemClickListener != null) {
          onDrawerItemClickListener.invoke(view, item, holder.getBindingAdapterPosition());
        }
      });
    }

    @Override
    public int getItemCount() {
      return items.size();
    }
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    Rect insets = o;
    Drawable foreground = n;
    if (insets == null || foreground == null) {
      return;
    }
    int width = getWidth();
    int height = getHeight();
    int saved = canvas.save();
    canvas.translate(getScrollX(), getScrollY());
    foreground.setBounds(0, 0, width, insets.top);
    foreground.draw(canvas);
    foreground.setBounds(0, height - insets.bottom, width, height);
    foreground.draw(canvas);
    foreground.setBounds(0, insets.top, insets.left, height - insets.bottom);
    foreground.draw(canvas);
    foreground.setBounds(width - insets.right, insets.top, width, height - insets.bottom);
    foreground.draw(canvas);
    canvas.restoreToCount(saved);
  }
}
