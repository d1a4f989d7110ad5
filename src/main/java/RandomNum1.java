import java.util.Random;

class RandomNum1 extends Random
{
   public RandomNum1()
   {
      super();//goes to the constructor of Random()
   }

   /**
    * Draws 0..127 until the value falls within the bounds. Values above 127 never occur, and a
    * range outside 0..127 loops forever.
    */
   public int next(int lowerLimit, int upperLimit)
   {
      int number;
      do
      {
         number = super.next(7);//super.next(bit) method returns the next random number from 0 to 2^bit - 1
      } while(number < lowerLimit || number > upperLimit);// we need to use a loop here because next might generate a random number that is out of bounds
      return number;
   }
}
