/*
 * Client operating system values, each carrying the integer number that getNumber returns for
 * ProtoEnum.
 */
package app.messaging.proto;

import encoding.ProtoEnum;

public enum ClientPlatform implements ProtoEnum {
   UNKNOWN_OS(0),
   ANDROID(1),
   IOS(2),
   WEB(3);

   public final int number;

   private ClientPlatform(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
