package adapters;

import viewadapters.ViewAdapter;

/**
 * Adds no members; all behaviour comes from ViewAdapter.
 */
public abstract class BaseViewHolder<VH> extends ViewAdapter {

}
