/*
 * Yields values from first, stepping by step; when a value equals end, it is returned last and
 * hasNext turns false.
 */
package app.range

class IntProgressionIterator(first: Int, val end: Int, val step: Int) : IntIterator() {
  var hasMore = if (step > 0) first <= end else first >= end
  var nextValue: Int = if (hasMore) first else end

  override fun hasNext(): Boolean = hasMore

  override fun nextInt(): Int {
    var value = nextValue;
    if (value == end) {
      if (!hasMore) throw NoSuchElementException();
      hasMore = false;
    } else {
      nextValue = value + step;
    }
    return value;
  }
}
