import java.util.Random;

class RandomNum extends Random{
   public RandomNum(){
      super();}
   /**
    * Draws 0..255 until the value falls within the bounds. The range must overlap 0..255 or the
    * loop never ends.
    */
   public int next(int lowerLimit, int upperLimit){
      int number;
      // we need to use a loop here because next might generate a random number that is out of bounds
      do {
         number = super.next(8); //super.next(x) method generates and returns a random number from 0 to 2^x - 1
      } while(number < lowerLimit || number > upperLimit);
      return number;
   }
}
