/*
 * Prints Money amounts built with two and three arguments, then their sum, the price scaled by
 * 1.5, their ordering and an equality check.
 */
import se254.money.Money;

public class MoneyExample
{
	public static void main(String[] args)
	{
		Money zero = new Money();
		Money price = new Money(12, 50);
		// The minus on cents makes the whole fee negative.
		Money fee = new Money(0, -75, 5);
		System.out.println("zero: " + zero);
		System.out.println("price: " + price);
		System.out.println("fee: " + fee);
		System.out.println("price + fee: " + price.add(fee));
		System.out.println("price * 1.5: " + price.multiply(1.5));
		System.out.println("price compared to fee: " + price.compareTo(fee));
		System.out.println("price equals $12.50: " + price.equals(new Money(12, 50, 0)));
	}
}
