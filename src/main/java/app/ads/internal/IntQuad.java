package app.ads.internal;

/**
 * Data holder for 4 int values.
 */
public final class IntQuad {

	/** First value. */
	public final int firstValue;
	/** Second value. */
	public final int secondValue;
	/** Third value. */
	public final int thirdValue;
	/** Fourth value. */
	public final int fourthValue;

	/** Create new holder of ints set. */
	public IntQuad(final int firstValue, final int secondValue, final int thirdValue, final int fourthValue) {
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.thirdValue = thirdValue;
		this.fourthValue = fourthValue;
	}
}
