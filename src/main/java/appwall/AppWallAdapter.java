/*
 * Lays out ad contents as list rows for the app wall. The constructor works out how many
 * fixed-width small items fit across the screen. It then groups the contents into AppWallItem
 * rows: a leading single item, a row with no content, rows of small items, and one single item at
 * bigItemInterval. getView draws each row with one of four holder kinds, reusing a recycled view
 * only when its tag holds the matching holder, and rebinds it. Holders look up layouts and ids by
 * name at runtime, and their click listeners reach the outer adapter's context.
 */
package appwall;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.library.adfamily.loader.AdFamilyContent;
import com.android.library.adfamily.ui.StarProgressView;

import java.util.ArrayList;

import app.media.DisplayUtils;
import app.media.ImageLoader;

public class AppWallAdapter extends BaseAdapter {
    /**
     * Static, so each new adapter overwrites it for all instances. The constructor sets it to
     * columnCount + 1 so the first small row is exactly full when the single-item row comes.
     */
    public static int bigItemInterval = 4;    //contents index that gets a single-item row of type 3

    public final Context context;
    public final ArrayList<AdFamilyContent> contents;
    public final ArrayList<AppWallItem> rows = new ArrayList<>();

    /**
     * The constructor replaces this with the number of 120dp slots that fit in the screen width.
     */
    public int columnCount = 3;
    public int itemWidth;      //width of each small item


    public AppWallAdapter(Context context, ArrayList<AdFamilyContent> contents) {
        this.context = context;
        this.contents = contents;

        int itemEffectiveWidth = DisplayUtils.dpToPx(context, 120f);
        // Integer division rounds down. If dpToPx(120) gives 360 px, a 1080 px screen gets 3
        // columns and a 1000 px screen gets 2.
        columnCount = context.getResources().getDisplayMetrics().widthPixels / itemEffectiveWidth;
        int itemMargin = DisplayUtils.dpToPx(context, 8f);
        // Outer items get 8dp on their outer side and every item gets 4dp on each inner side,
        // which sums to (columnCount + 1) × 8dp. Subtracting that lets the items fill the width
        // exactly: with 3 columns, 1080 px and 24 px margins, itemWidth is (1080 − 96) / 3 = 328
        // px.
        itemWidth = (int) ((context.getResources().getDisplayMetrics().widthPixels - itemMargin * (columnCount + 1))/ (float) columnCount);
        bigItemInterval = columnCount + 1;

        //row types: 1 carries no content, 2 and 3 carry one content, 4 carries up to columnCount contents
        rows.clear();
        AppWallItem smallRow = null;
        // Worked example with columnCount 3 (bigItemInterval 4) and 9 contents. The rows come out
        // as type 2 with content 0, type 1, type 4 with contents 1–3, type 3 with content 4, type
        // 4 with contents 5–7, and type 4 with content 8.
        for (int i = 0; i < this.contents.size(); i++) {
            if (i == 0) {
                rows.add(new AppWallItem(2, this.contents.get(i)));
            }
            else if (i == 1) {
                rows.add(new AppWallItem(1));
                smallRow = new AppWallItem(4);
                AdFamilyContent content = this.contents.get(i);
                smallRow.contents.add(content);
                rows.add(smallRow);
            }
            else if (i == bigItemInterval) {
                rows.add(new AppWallItem(3, this.contents.get(i)));
            }
            else {
                // smallRow still points at the last small row even after the single-item row is
                // added. Later contents join it only while it has room; after the big item it is
                // already full, so a new row starts.
                if (smallRow == null || smallRow.contents.size() >= this.columnCount) {        //small item, if small row is fulled, put it in a new row
                    smallRow = new AppWallItem(4);
                    AdFamilyContent content = this.contents.get(i);
                    smallRow.contents.add(content);
                    rows.add(smallRow);
                }
                else {      //small item
                    AdFamilyContent content = this.contents.get(i);
                    smallRow.contents.add(content);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0 and stable ids are not declared, so the list does not match rows
        // by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppWallItem row = rows.get(position);
        // Only one view type is reported to the list, so a recycled view may come from another row
        // kind. Its tag holder is checked, and a new holder is built when the kind differs.
        Object holder = convertView != null ? convertView.getTag() : null;
        View view = convertView;

        //the row type code is mapped to the holder kind
        switch (ResultCodes.toIndex(row.type)) {
            case 0:
                // The header binds no content, so a recycled header view is returned unchanged.
                if (holder instanceof HeaderHolder) return convertView;
                else {
                    HeaderHolder nHolder = new HeaderHolder();
                    view = nHolder.rootView;
                    view.setTag(nHolder);
                }
                break;
            case 1: {
                // Rebinding on reuse resets the texts, icon and click listener, so the reused view
                // acts on this row's content.
                if (holder instanceof BigItemHolder) {
                    ((BigItemHolder) holder).bind(row.content);
                    return convertView;
                }
                else {
                    BigItemHolder nHolder = new BigItemHolder();
                    nHolder.bind(row.content);
                    view = nHolder.rootView;
                    view.setTag(nHolder);
                }
                break;
            }
            case 2: {
                if (holder instanceof MediumItemHolder) {
                    ((MediumItemHolder) holder).bind(row.content);
                    return convertView;
                }
                else {
                    MediumItemHolder nHolder = new MediumItemHolder();
                    nHolder.bind(row.content);
                    view = nHolder.rootView;
                    view.setTag(nHolder);
                }
                break;
            }
            default: {
                // Every row whose type maps outside cases 0–2 is drawn as a small-item row. It
                // uses the row's contents list, not the single content field.
                if (holder instanceof SmallRowHolder) {
                    ((SmallRowHolder) holder).bindItems(row.contents);
                    return convertView;
                }
                else {
                    SmallRowHolder nHolder = new SmallRowHolder();
                    nHolder.bindItems(row.contents);
                    view = nHolder.container;
                    view.setTag(nHolder);
                }
            }
        }
        return view;
    }

    public class HeaderHolder {
        public View rootView;

        HeaderHolder() {
            // Inflating with a null parent leaves the row's layout params to the list.
            rootView = LayoutInflater.from(context).inflate(resolveLayoutId("ad_family_app_wall_header_item_layout"), null);
        }
    }

    public class BigItemHolder {
        final AppWallAdapter adapter = AppWallAdapter.this;    //outer adapter, read by the click listener
        public View rootView;
        public ImageView icon;
        public TextView headline;
        public TextView body;
        public StarProgressView starProgress;
        public TextView rateCount;
        public ImageView mainImage;
        public Button callToAction;

        BigItemHolder() {
            rootView = LayoutInflater.from(context).inflate(resolveLayoutId("ad_family_app_wall_big_item_layout"), null);
            icon = findViewById(rootView, "ad_family_app_wall_big_icon");
            headline = findViewById(rootView, "ad_family_app_wall_big_headline");
            body = findViewById(rootView, "ad_family_app_wall_big_body");
            starProgress = findViewById(rootView, "ad_family_app_wall_big_star_progress");
            rateCount = findViewById(rootView, "ad_family_app_wall_big_rate_count");
            mainImage = findViewById(rootView, "ad_family_app_wall_big_main_image");
            callToAction = findViewById(rootView, "ad_family_app_wall_big_call_to_action");
        }

        void bind(AdFamilyContent content) {
            content.displayIcon(icon);
            // Image loading is skipped when the URL is null or empty.
            if (!TextUtils.isEmpty(content.mainImageUrl)) {
                ImageLoader.getInstance().display(mainImage, content.mainImageUrl);
            }
            headline.setText(content.headline);
            body.setText(content.body);
            starProgress.setProgress(content.stars);
            rateCount.setText(String.valueOf(content.ratingCount));
            callToAction.setText(content.callToAction);

            // A new listener on each bind ties the button to the content now shown, not to content
            // bound earlier to this reused holder.
            callToAction.setOnClickListener(new BigItemClickListener(this, content));
        }
    }

    public class MediumItemHolder {
        final AppWallAdapter adapter = AppWallAdapter.this;    //outer adapter, read by the click listener
        public View rootView;
        public ImageView icon;
        public TextView headline;
        public TextView body;
        public StarProgressView starProgress;
        public TextView rateCount;
        public TextView callToAction;


        MediumItemHolder() {
            rootView = LayoutInflater.from(context).inflate(resolveLayoutId("ad_family_app_wall_medium_item_layout"), null);
            icon = findViewById(rootView, "ad_family_app_wall_medium_icon");
            headline = findViewById(rootView, "ad_family_app_wall_medium_headline");
            body = findViewById(rootView, "ad_family_app_wall_medium_body");
            starProgress = findViewById(rootView, "ad_family_app_wall_medium_star_progress");
            rateCount = findViewById(rootView, "ad_family_app_wall_medium_rate_count");
            callToAction = findViewById(rootView, "ad_family_app_wall_medium_call_to_action");
        }

        void bind(AdFamilyContent content) {
            content.displayIcon(icon);
            starProgress.setProgress(content.stars);
            rateCount.setText(String.valueOf(content.ratingCount));
            headline.setText(content.headline);
            body.setText(content.body);
            callToAction.setText(content.callToAction);

            callToAction.setOnClickListener(new MediumItemClickListener(this, content));
        }
    }

    public class SmallItemHolder {
        final AppWallAdapter adapter = AppWallAdapter.this;    //outer adapter, read by the click listener
        public View rootView;
        public ImageView icon;
        public TextView headline;
        public StarProgressView starProgress;
        public TextView rateCount;
        public Button callToAction;

        SmallItemHolder() {
            rootView = LayoutInflater.from(context).inflate(resolveLayoutId("ad_family_app_wall_small_item_layout"), null);
            icon = findViewById(rootView, "ad_family_app_wall_small_icon");
            headline = findViewById(rootView, "ad_family_app_wall_small_headline");
            starProgress = findViewById(rootView, "ad_family_app_wall_small_star_progress");
            rateCount = findViewById(rootView, "ad_family_app_wall_small_rate_count");
            callToAction = findViewById(rootView, "ad_family_app_wall_small_call_to_action");
        }
    }

    public class SmallRowHolder {
        public FrameLayout container;
        public ArrayList<SmallItemHolder> items;

        SmallRowHolder() {
            // Builds columnCount small item views once, in one horizontal row where each item is
            // itemWidth wide; bindItems fills them for each row.
            container = new FrameLayout(context);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            container.addView(row);
            items = new ArrayList<>();

            int marginSmall = DisplayUtils.dpToPx(context, 4f);
            int marginLarge = DisplayUtils.dpToPx(context, 8f);
            // Every row of this adapter gets the same number of slots, taken from columnCount at
            // construction.
            for (int i = 0; i < columnCount; i++) {
                SmallItemHolder item = new SmallItemHolder();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = marginSmall;
                params.bottomMargin = marginSmall;
                params.leftMargin = i == 0 ? marginLarge : marginSmall;
                params.rightMargin = i == columnCount - 1 ? marginLarge : marginSmall;
                row.addView(item.rootView, params);

                items.add(item);
            }
        }

        /**
         * Slots past contents.size() are made INVISIBLE rather than GONE, so they keep their width
         * and the shown items stay in their columns. With 3 columns and 2 contents, the third slot
         * stays blank. The constructor never puts more than columnCount contents in a row.
         */
        void bindItems(ArrayList<AdFamilyContent> contents) {
            for (int i = 0; i < items.size(); i++) {
                SmallItemHolder holder = items.get(i);
                if (i < contents.size()) {
                    holder.rootView.setVisibility(View.VISIBLE);
                    AdFamilyContent content = contents.get(i);
                    content.displayIcon(holder.icon);
                    holder.starProgress.setProgress(content.stars);
                    holder.rateCount.setText(String.valueOf(content.ratingCount));
                    holder.headline.setText(content.headline);
                    holder.callToAction.setText(content.callToAction);

                    // The listener gets the item holder, and reaches the adapter's context through
                    // it.
                    holder.callToAction.setOnClickListener(new SmallItemClickListener(holder, content));
                }
                else {
                    holder.rootView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * getIdentifier returns 0 when no layout of that name exists in the app package, and inflating
     * id 0 throws Resources.NotFoundException.
     */
    private int resolveLayoutId(String str) {
        return context.getResources().getIdentifier(str, "layout", context.getPackageName());
    }

    private <T extends View> T findViewById(View root, String idStr) {
        // An unknown id name gives 0. The found view is cast to the caller's type without a check,
        // so a view of another type fails with ClassCastException at the assignment.
        int viewId = context.getResources().getIdentifier(idStr, "id", context.getPackageName());
        return root.findViewById(viewId);
    }
}
