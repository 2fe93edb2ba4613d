/*
 * Groups integer resource identifiers into nested holder classes, each with a private constructor
 * so neither it nor the outer class can be instantiated from outside.
 */
package app.resources2;

/**
 * Generated resource identifiers.
 */
public final class Resources2 {

	public static final class Drawable2 {
		public static int drawableSmall = 2131231577;
		public static int drawableIcon = 2131231573;
		public static int drawableBanner = 2131231578;
		public static int drawableLarge = 2131231574;
		public static int drawableMedium = 2131231576;

		private Drawable2() {}
	}

	public static final class Styleable {
		/**
		 * Holds the same two values as attributeValue and attributeAltValue, in that order.
		 */
		public static int[] styleableIds = {2130969037, 2130969039};
		public static int styleableFlag = 1;
		/**
		 * Never assigned here, so it keeps Java's default value of 0.
		 */
		public static int styleableIndex;

		private Styleable() {}
	}

	public static final class Style {
		public static int styleValue = 2131886318;

		private Style() {}
	}

	public static final class Attribute {
		public static int attributeValue = 2130969037;
		public static int attributeAltValue = 2130969039;

		private Attribute() {}
	}

	public static final class Dimension {
		public static int dimensionValue = 2130772001;

		private Dimension() {}
	}

	private Resources2() {
	}
}
