/*
 * Value holder for a label, four padding floats, two scale floats, a rotation and an item list. In
 * the constructor, bits of defaultsMask replace chosen arguments with defaults. Each instance also
 * gets its own new empty ArrayList in itemList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class StyleParams {
	public final String label;
	public final float paddingStart;
	public final float paddingTop;
	public final float paddingEnd;
	public final float paddingBottom;
	public final float scaleX;
	public final float scaleY;
	public final float rotation;
	public final List items;
	public final ArrayList itemList;

	public StyleParams(
		String label,
		float paddingStart,
		float paddingTop,
		float paddingEnd,
		float paddingBottom,
		float scaleX,
		float scaleY,
		float rotation,
		List items,
		int defaultsMask
	) {
		// Bits follow argument order, from 1 (label) to 256 (items). For example, mask 48 (16 +
		// 32) sets paddingBottom and scaleX to 1.0 and keeps every other argument as passed.
		if ((defaultsMask & 1) != 0) {
			label = "";
		}

		if ((defaultsMask & 2) != 0) {
			paddingStart = 0.0F;
		}

		if ((defaultsMask & 4) != 0) {
			paddingTop = 0.0F;
		}

		if ((defaultsMask & 8) != 0) {
			paddingEnd = 0.0F;
		}

		if ((defaultsMask & 16) != 0) {
			// Unlike the other paddings, paddingBottom defaults to 1.0 rather than 0.0.
			paddingBottom = 1.0F;
		}

		if ((defaultsMask & 32) != 0) {
			scaleX = 1.0F;
		}

		if ((defaultsMask & 64) != 0) {
			// scaleY defaults to 0.0, while scaleX defaults to 1.0.
			scaleY = 0.0F;
		}

		if ((defaultsMask & 128) != 0) {
			rotation = 0.0F;
		}

		if ((defaultsMask & 256) != 0) {
			int defaultValue = PathDefaults.DEFAULT;
			// Defaulted items become the shared EmptyList instead of a new list.
			items = EmptyList.INSTANCE;
		}

		ArrayList list = new ArrayList();
		this.label = label;
		this.paddingStart = paddingStart;
		this.paddingTop = paddingTop;
		this.paddingEnd = paddingEnd;
		this.paddingBottom = paddingBottom;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = rotation;
		this.items = items;
		this.itemList = list;
	}
}
