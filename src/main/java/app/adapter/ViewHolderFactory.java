/*
 * Supplies ItemViewBinder instances through createViewHolder, typed by the binder subtype.
 */
package app.adapter;

public interface ViewHolderFactory<VH extends ItemViewBinder> {
    VH createViewHolder();
}
