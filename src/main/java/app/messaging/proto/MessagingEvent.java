/*
 * Holds one message event in final fields. The constructor fills each field from its arguments
 * except event, which is always MESSAGE_DELIVERED, and platform, which is always ANDROID.
 */
package app.messaging.proto;

public final class MessagingEvent {

   public final String campaignId;
   public final String campaignName;
   public final String collapseKey;
   public final MessageEvent event;
   public final String instanceId;
   public final MessageType messageType;
   public final String senderId;
   /**
    * Fixed for every instance; no constructor argument changes it.
    */
   public final ClientPlatform platform = ClientPlatform.ANDROID;
   public final int priority;
   public final long timestamp;
   public final String topic;
   public final String messageId;

   public MessagingEvent(long timestamp, String messageId, String topic, MessageType messageType, String instanceId, String senderId, int priority, String collapseKey, String campaignId, String campaignName) {
      // Set here rather than passed in, so this class cannot describe a MESSAGE_OPEN event.
      this.event = MessageEvent.MESSAGE_DELIVERED;
      this.timestamp = timestamp;
      this.messageId = messageId;
      this.topic = topic;
      this.messageType = messageType;
      this.instanceId = instanceId;
      this.senderId = senderId;
      this.priority = priority;
      this.collapseKey = collapseKey;
      this.campaignId = campaignId;
      this.campaignName = campaignName;
   }
}
