package appwall;

import com.android.library.adfamily.loader.AdFamilyContent;

import java.util.ArrayList;

/**
 * One list row; the type number chooses which holder draws it and which field holds the data.
 */
public class AppWallItem {              //row data
    public int type;
    public AdFamilyContent content;                               //for single-content rows (types 2 and 3)
    /**
     * Always created so type 4 rows can be filled without a null check.
     */
    public ArrayList<AdFamilyContent> contents = new ArrayList<>();     //for small-item rows (type 4)

    public AppWallItem(int type) {
        this.type = type;
    }

    public AppWallItem(int type, AdFamilyContent content) {
        this.content = content;
        this.type = type;
    }
}
