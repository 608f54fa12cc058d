/*
 * JUnit 4 tests fix the expected behaviour of Money: construction from dollars, cents and
 * hundredths, sign and range rules with exact exception messages, addition, scaling by a double,
 * ordering, equality with hashing, and the printed form. Most checks compare toString output, so
 * those strings also fix the format.
 */
package se254.money;

import static org.junit.Assert.*;

import org.junit.Test;

public class MoneyTest
{
	/**
	 * Expects an IllegalArgumentException with this exact message, so the wording is part of the
	 * contract.
	 */
	private static void assertRejected(String message, int dollars, int cents, int hundredths)
	{
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> new Money(dollars, cents, hundredths));
		assertEquals(message, e.getMessage());
	}

	@Test
	public void createsAndPrintsAnAmount()
	{
		// Hundredths print as two digits after the cents, so -3, 7, 25 gives -$3.0725.
		assertEquals("-$3.0725", new Money(-3, 7, 25).toString());
	}

	@Test
	public void addsTwoAmounts()
	{
		// 1.00 plus -0.2505 gives 0.7495.
		assertEquals("$0.7495", new Money(1, 0).add(new Money(0, -25, 5)).toString());
	}

	@Test
	public void multipliesByAFactor()
	{
		assertEquals("$3.75", new Money(2, 50).multiply(1.5).toString());
	}

	@Test
	public void comparesTwoAmounts()
	{
		assertEquals(-1, new Money(1, 5).compareTo(new Money(1, 6)));
		assertEquals(0, new Money(1, 5).compareTo(new Money(1, 5, 0)));
		assertEquals(1, new Money(2, 0).compareTo(new Money(1, 99, 99)));
	}

	@Test
	public void testsTwoAmountsForEquality()
	{
		assertTrue(new Money(1, 5).equals(new Money(1, 5, 0)));
		assertFalse(new Money(1, 5).equals(new Money(1, 5, 1)));
		// The HashSet lookup passes only if hashCode agrees with equals for these equal amounts.
		assertTrue(new java.util.HashSet<>(java.util.List.of(new Money(1, 5))).contains(new Money(1, 5, 0)));
	}

	@Test
	public void constructorAppliesSignAndRangeRules()
	{
		// A negative part may follow only zeros, at most one part may be negative, and 100 is out
		// of range.
		assertRejected("Invalid: negative after non-zero", 1, -5, 0);
		assertRejected("Invalid: negative after non-zero", 0, 5, -5);
		assertRejected("Invalid: more than one negative value", -1, -5, 0);
		assertRejected("Invalid: more than one negative value", 0, -5, -5);
		assertRejected("Invalid value: out of range", 1, 100, 0);
		assertRejected("Invalid value: out of range", 1, 0, 100);
		assertEquals("-$0.05", new Money(0, -5).toString());
	}

	@Test
	public void addRejectsNull()
	{
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> new Money().add(null));
		assertEquals("Invalid: null argument", e.getMessage());
	}

	@Test
	public void multiplyByNegativeFactorFlipsSign()
	{
		assertEquals("-$0.10", new Money(0, 5).multiply(-2).toString());
		assertEquals("$5.00", new Money(-2, 50).multiply(-2).toString());
	}

	@Test
	public void multiplyHandlesAmountsAboveIntHundredths()
	{
		// 250000 dollars is 2,500,000,000 hundredths, above Integer.MAX_VALUE of 2,147,483,647.
		assertEquals("$250000.00", new Money(250000, 0).multiply(1).toString());
	}

	@Test
	public void compareToOrdersNegativeAmounts()
	{
		assertEquals(-1, new Money(-2, 0).compareTo(new Money(-1, 0)));
		assertEquals(1, new Money(-1, 0).compareTo(new Money(-2, 0)));
		assertEquals(-1, new Money(-1, 0).compareTo(new Money(0, 1)));
		assertEquals(1, new Money(0, 1).compareTo(new Money(-1, 0)));
	}

	@Test
	public void equalsTellsSignAndNull()
	{
		assertFalse(new Money(1, 0).equals(new Money(-1, 0)));
		assertFalse(new Money(1, 0).equals(null));
	}

	@Test
	public void toStringPrintsHundredthsWithoutTrailingZero()
	{
		assertEquals("$1.2305", new Money(1, 23, 5).toString());
		// 50 hundredths print as 5, dropping the trailing zero, while 5 keeps its leading zero as
		// 05.
		assertEquals("$1.235", new Money(1, 23, 50).toString());
	}
}
