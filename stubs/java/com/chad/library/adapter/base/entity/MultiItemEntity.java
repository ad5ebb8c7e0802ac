// Replacement of BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (com.github.CymChad, not served): an item's view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
