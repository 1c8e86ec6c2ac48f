package adapters;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Adds no members; all behaviour comes from PagerAdapter.
 */
public abstract class BaseViewHolder<VH> extends PagerAdapter {

}
