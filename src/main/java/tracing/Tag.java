/*
 * Holds a value and a sort key; the Value constructor rejects null and leaves sortKey at 0.
 */
package tracing;

import values.Value;

import java.util.Objects;

public final class Tag {
	public final Object value;

	public long sortKey;

	public Tag(Value value) {
		this.value = Objects.requireNonNull(value,
				"null reference");
	}

	public Tag(String value, long sortKey) {
		this.value = value;
		this.sortKey = sortKey;
	}
}
