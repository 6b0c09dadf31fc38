/*
 * Kinds of message, each carrying the integer number getNumber returns; 0 is the unknown value.
 */
package app.messaging.proto;

import encoding.ProtoEnum;

public enum MessageType implements ProtoEnum {
   UNKNOWN(0),
   DATA_MESSAGE(1),
   TOPIC(2),
   DISPLAY_NOTIFICATION(3);

   public final int number;

   private MessageType(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
