package com.evlerio.core.ui;

/**
 * 
 * Base implementation for subclass, to reduce the writing effort for subclass
 * implementations of {@link ItemAdapter}
 * 
 */
public abstract class AbstractItemAdapter extends BaseItemAdapter implements
		ItemAdapter {

	/**
	 * Locates a item designated by position. Its index in the data source and
	 * the offset of the position inside the item are both returned, so these
	 * two values can translate between the v-position and index of item.
	 * 
	 * @param position
	 *            The position in vertical direction.
	 * @return The index of the item and the offset inside it.
	 */
	public final int[] locate(int position) {
		// Walks items top to bottom, subtracting each height until position falls inside one.
		// Heights 10, 20 and position 25 give index 1, offset 15.
		int[] data = new int[2];
		int count = getCount();
		for (int i = 0; i < count; ++i) {
			int height = getItemHeight(i);
			if (position < height) {
				data[0] = i;
				data[1] = position;
				return data;
			}
			position -= height;
		}
		// end of data
		data[0] = count;
		data[1] = position;
		return data;
	}

	@Override
	public final int getOffset(int index, int position) {
		// Adds the heights of all items before index to position; index 0 or below returns
		// position unchanged.
		for (int i = 0; i <= index - 1; ++i) {
			position += getItemHeight(i);
		}
		return position;
	}
}
