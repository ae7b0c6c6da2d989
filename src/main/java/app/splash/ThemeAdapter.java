/*
 * Shows one tile per theme drawable in a RecyclerView and opens the apply screen when a tile image
 * is tapped. The selected index is read once in the constructor from the "themepos" preference,
 * with 0 as the default, and nothing in the adapter changes it afterwards. Binding sets the image,
 * a check icon on the selected tile, a default label on tile 0, and a background chosen from the
 * selected index. Each tap is handled by a ThemeClickListener that carries the bound position.
 */
package app.splash;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lock.AppSettings;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Theme.ThemsActivity;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {
    public Context context;
    /**
     * Drawable resource ids, one per row; the length of this array is the item count.
     */
    public int[] themeIcons;
    public LayoutInflater inflater;
    /**
     * Index of the selected theme; each row compares its position against it when bound.
     */
    public int selectedPos;

    /**
     * Holds the four views of item_theme, looked up once per inflated row so that rebinding reuses
     * them without further findViewById calls.
     */
    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectIcon;
         public RelativeLayout mainLayout;
        public TextView defaultLabel;
         public ImageView themeImage;

        public ThemeViewHolder(View view) {
            super(view);
            themeImage = view.findViewById(R.id.theme_img);
            selectIcon = view.findViewById(R.id.icon_select);
            mainLayout = view.findViewById(R.id.mainrl);
            defaultLabel =view.findViewById(R.id.deff);


        }
    }
    public ThemeAdapter(ThemsActivity activity, int[] themeIcons) {
        Log.e("pokiya", "ThemeAdapter: ////>");
        this.themeIcons = themeIcons;
        this.inflater = LayoutInflater.from(activity);
        context = activity;
        // Read only here; a stored value is used as it is, and 0, the first theme, is used when no
        // value exists.
        selectedPos = AppSettings.getInstance().prefs.getInt("themepos",0);
    }



    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout params.
        View inflate = inflater.inflate(R.layout.item_theme, viewGroup, false);

        return new ThemeViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(ThemeViewHolder themeViewHolder, int i) {
        // Any exception thrown while binding is swallowed by the catch below, which can leave the
        // row partly bound.
        try {
            themeViewHolder.themeImage.setImageResource(themeIcons[i]);

            // Both branches set visibility, because a recycled holder may still show the icon from
            // its previous row.
            if (selectedPos == i) {
                themeViewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                themeViewHolder.selectIcon.setVisibility(View.GONE);
            }

            if (i == 0) {
                themeViewHolder.defaultLabel.setVisibility(View.VISIBLE);
            } else {
                themeViewHolder.defaultLabel.setVisibility(View.GONE);
            }

            // The selected theme gets a stroke; the default theme gets a light background when not selected
            int themePos = selectedPos;
            // Example: selectedPos 3 gives row 3 the stroke, row 0 default_lightbg and every other
            // row no background. With selectedPos 0, row 0 gets the stroke and no other row gets a
            // background. A value above 5 or below 0 matches no branch, so a recycled row keeps
            // whatever background it last had.
            if (themePos == 0) {
                if (i == 0) {
                    themeViewHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_stroke_5_radius_12));
                } else {
                    themeViewHolder.mainLayout.setBackground(null);
                }
            } else if (themePos == 1) {
                if (i == 1) {
                    themeViewHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_stroke_5_radius_12));
                } else if (i == 0) {
                    themeViewHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.default_lightbg));
                } else {
                    themeViewHolder.mainLayout.setBackground(null);
                }
            } else if (themePos == 2) {
                if (i == 2) {
                    themeViewHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_stroke_5_radius_12));
                } else if (i == 0) {
                    themeViewHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.default_lightbg));
                } else {
                    themeViewHolder.mainLayout.setBackground(null);
                }
            } else if (themePos == 3) {
                if (i == 3) {
                    themeViewHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_stroke_5_radius_12));
                } else if (i == 0) {
                    themeViewHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.default_lightbg));
                } else {
                    themeViewHolder.mainLayout.setBackground(null);
                }
            } else if (themePos == 4) {
                if (i == 4) {
                    themeViewHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_stroke_5_radius_12));
                } else if (i == 0) {
                    themeViewHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.default_lightbg));
                } else {
                    themeViewHolder.mainLayout.setBackground(null);
                }
            } else if (themePos == 5) {
                if (i == 5) {
                    themeViewHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_stroke_5_radius_12));
                } else if (i == 0) {
                    themeViewHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.default_lightbg));
                } else {
                    themeViewHolder.mainLayout.setBackground(null);
                }

        }
        } catch (Exception ex) {
        }
        // Set outside the try, so the tap handler is attached even if binding threw; each bind
        // replaces the previous listener.
        themeViewHolder.themeImage.setOnClickListener(new ThemeClickListener(this, i));

    }
    @Override
    public int getItemCount() {
        return themeIcons.length;
    }


    }
