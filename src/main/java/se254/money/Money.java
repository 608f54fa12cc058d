package se254.money;

public class Money
{
	/* Overview: 
	 * the amount of money expressed in dollars,
	 * cents and hundredths of cents. The abstract
	 * state function is
	 *   amount = "$"+_dollars + "."+_cents+_hundredths
	 * with the appropriate sign.
	 */ 
	
	/* Rep:
	 * _dollars >= 0
	 * _cents >= 0 && _cents < 100
	 * _hundredths >= 0 && _hundredths < 100
	 * 	 
	 */
	
	/*
	 * Abstraction function: 
	 *   AF(c) = "$"+_dollars+"."+_cents+_hundredths
	 * for _negative=="false" 
	 * and with a '-' before the $.
	 */
	
	
	private final int _dollars;
	private final int _cents; // in cents
	private final int _hundredths; // in hundredths of cents
	private final boolean _negative;
	/**
	 * Creates a "zero" money amount, $0.00
	 */
	public Money()
	{
		this(0,0,0);
	}
	/**	Creates a new Money instance of the given dollars and cents.
	*  Only the first non-zero value may be negative.
	**/
	public Money(int dollars, int cents)
	{
		this(dollars,cents,0);
	}
	/**	Creates a new Money instance of the given dollars, cents and hundredths of cents.
	*  Only the first non-zero value may be negative; cents and hundredths
	*  must be below 100.
	**/
	public Money(int dollars, int cents, int hundredths)
	{
		boolean negative, nonZero;
		negative = false; nonZero = false;
		int lDollars = dollars;
		// Signs are stripped here so that the range checks below apply to magnitudes; -150
		// cents is rejected just like 150.
		if (lDollars < 0) {
			lDollars *= -1;
			negative = true;
		}
		if (lDollars != 0) { nonZero = true; }
		int lCents = cents;
		// A negative value is accepted only in the first non-zero field, so Money(0,-5) means
		// -$0.05, while Money(-1,-5) and Money(1,-5) both throw.
		if (lCents < 0) {
			if (negative) {
				throw new IllegalArgumentException("Invalid: more than one negative value");
			}
			if (nonZero) {
				throw new IllegalArgumentException("Invalid: negative after non-zero");
			}
			lCents = lCents*-1;
			negative = true;
		}
		if (lCents != 0) { nonZero = true; }
		int lHundredths = hundredths;
		if (lHundredths < 0) {
			if (negative) {
				throw new IllegalArgumentException("Invalid: more than one negative value");
			}
			if (nonZero) {
				throw new IllegalArgumentException("Invalid: negative after non-zero");
			}
			lHundredths = lHundredths * -1;
			negative = true;
		}
		if (lHundredths >= 100) {
			throw new IllegalArgumentException("Invalid value: out of range");
		}
		if (lCents >= 100) {
			throw new IllegalArgumentException("Invalid value: out of range");
		}
		_negative = negative;
		_dollars = lDollars + lCents/100;
		_cents = (lCents % 100) + (lHundredths/100);
		_hundredths = (lHundredths % 100);
	}
	
	/** Compares this monetary value with another one.
	 * @param money the other Money value to compare
	 * @return a negative integer, -1, if this object is less than money,
	 *         zero if this object is equal to money, or a positive
	 *         integer, 1, if this object is greater than money.
	**/
	public int compareTo(Money money)
	{
		int result = 0;
		if (_dollars < money._dollars) {
			result = -1;
		} else if (_dollars > money._dollars) {
			result = 1;
		} 
		else if (_cents < money._cents) {
			result = -1;
		} else if (_cents > money._cents) {
			result = 1;
		}
		else if (_hundredths < money._hundredths) {
			result = -1;
		} else if (_hundredths > money._hundredths) {
			result = 1;
		}
		// Result so far compares magnitudes only; the sign then decides. With both negative the
		// order reverses, since -$2.00 is less than -$1.00.
		if (_negative) {
			if (money._negative) {
				result *= -1;
			}
			else {
				result = -1;
			}
		}
		else {
			if (money._negative) {
				result = 1;
			}
		}		
		return result;
	}
	
	/**
	 * Multiplies this monetary value by the given factor
	 * @param factor to multiply
	 * @return a monetary value
	 */
	public Money multiply(double factor)
	{
		long amount; // value in hundredths of cents
		// Works on the magnitude in hundredths of cents, e.g. $1.50 is 15000; times 2 gives 30000,
		// which is $3.00.
		amount = Math.round((_dollars*10000L + _cents*100 + _hundredths)*factor);
		boolean negative = _negative;
		// A negative factor makes the rounded amount negative; it is turned back into a magnitude
		// and the sign is carried in the flag instead.
		if (factor < 0) {
			amount *= -1;
			negative = !negative;
		}
		// get the sign.
		int sign = (negative ? -1 : 1);
		int hundredths = (int) (amount % 100);
		amount = amount / 100;
		int cents = (int) (amount % 100);
		int dollars = (int) (amount / 100);
		// The sign goes on the first non-zero field only, because the constructor rejects a
		// negative value after a non-zero one.
		if (dollars != 0) {
			dollars *= sign;
		} else if (cents != 0) {
			cents *= sign;
		} else {
			hundredths *= sign;
		}
		// reform and conclude
		return new Money(dollars,cents,hundredths);
	}
	
	/**
	 * adds the given value to this monetary value
	 * @param money the value to add
	 * @return a monetary value
	*/
	public Money add(Money money)	 
	{
		if (money == null) {
			throw new IllegalArgumentException("Invalid: null argument");
		}
		int sign = 1;
		int mysign, othersign;
		mysign = (_negative ? -1 : 1);
		othersign = (money._negative ? -1 : 1);
		// Fields are summed separately with their signs and may be mixed in sign, e.g. $1.00 +
		// -$0.25 gives dollars 1 and cents -25.
		int dollars = (mysign * _dollars + othersign * money._dollars);
		int cents = (mysign * _cents + othersign * money._cents);
		int hundredths = (mysign * _hundredths + othersign * money._hundredths);
		// combine into one signed amount in hundredths of cents
		long total = dollars * 10000L + cents * 100L + hundredths;
		if (total < 0) {
			sign = -1;
			total *= -1;
		}
		hundredths = (int) (total % 100);
		total = total / 100;
		cents = (int) (total % 100);
		dollars = (int) (total / 100);
		// Same rule as in multiply: only the leading non-zero field carries the sign.
		if (dollars != 0) {
			dollars *= sign;
		} else if (cents != 0) {
			cents *= sign;
		} else {
			hundredths *= sign;
		}
		return new Money(dollars,cents,hundredths);
	}

	/**
	 * converts a monetary value to a string
	 * @return The monetary value as a string
	 */
	@Override
	public String toString()
	{
		String result;
		result = "$" + _dollars + "." ;
		if (_cents == 0) {
			result += "00";
		} else if (_cents < 10) {
			result += "0" + _cents;
		} else {
			result += _cents; 
		}
		if (_hundredths > 0) {	
			int hundredths = _hundredths;
			// remove trailing zeros
			while (hundredths % 10 == 0) {
				hundredths = hundredths / 10;	
			}
			// Leading zero is tested on the original value: hundredths 5 prints as "05" ($x.xx05),
			// and 50 prints as "5" ($x.xx5).
			if (_hundredths < 10) {
				result += "0" + hundredths;
			} else {
				result += hundredths;
			}
		}
		if (_negative) {
			result = "-" + result;
		}
		return result;		
	}
	
	@Override
	public boolean equals(Object obj)
	{
		Money other = null;
		boolean result = true;
		if (!(obj instanceof Money)) {
			result = false;
		}
		if (result) {
			other = (Money) obj;
			result = _dollars == other._dollars;
		}
		if (result) {
			result = _cents == other._cents;
		}
		if (result) {
			result = _hundredths == other._hundredths;
		}
		if (result) {
			// Sign is compared too, so $1.00 and -$1.00 differ.
			result = _negative == other._negative;
		}
		return result;
	}		

	@Override
	public int hashCode()
	{
		// Built from the same fields that equals compares.
		return java.util.Objects.hash(_dollars, _cents, _hundredths, _negative);
	}
}
