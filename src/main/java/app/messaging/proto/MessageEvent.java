/*
 * Message lifecycle events, each carrying the integer number getNumber returns; 0 is the unknown
 * value.
 */
package app.messaging.proto;

import encoding.ProtoEnum;

public enum MessageEvent implements ProtoEnum {
   UNKNOWN_EVENT(0),
   MESSAGE_DELIVERED(1),
   MESSAGE_OPEN(2);

   public final int number;

   private MessageEvent(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
