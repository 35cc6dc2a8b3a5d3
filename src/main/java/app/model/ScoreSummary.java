/*
 * Holds score statistics (minimum, maximum, count, best count, average and median) that callers
 * compute elsewhere and store through setters.
 */
package app.model;

public class ScoreSummary
	{
	/**
	 * Fields are package-private, so other classes in app.model can read and write them directly
	 * without the setters.
	 */
	int minimum, maximum, count, bestCount;
	double average;
	/**
	 * Median is an int while average is a double, so a fractional median must be rounded or
	 * truncated by the caller before it is stored.
	 */
	int median;

	public ScoreSummary()
		{
		}


	public double getAverage()
		{
		return average;
		}

	public int getCount()
		{
		return count;
		}

	public int getMaximum()
		{
		return maximum;
		}

	public int getMedian()
		{
		return median;
		}

	public int getBestCount()
		{
		return bestCount;
		}

	public int getMinimum()
		{
		return minimum;
		}

	public void setAverage(double average)
		{
		this.average = average;
		}

	public void setCount(int count)
		{
		this.count = count;
		}

	public void setMaximum(int maximum)
		{
		this.maximum = maximum;
		}

	public void setMedian(int median)
		{
		this.median = median;
		}

	public void setBestCount(int bestCount)
		{
		this.bestCount = bestCount;
		}

	public void setMinimum(int minimum)
		{
		this.minimum = minimum;
		}
	}
