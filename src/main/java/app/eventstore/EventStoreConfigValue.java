/*
 * Immutable holder for five event-store limits, with value equality, a matching hash and a
 * readable text form. equals and hashCode read the same five fields, so two instances with equal
 * settings compare equal and hash alike. That keeps them usable as map keys.
 */
package app.eventstore;


public final class EventStoreConfigValue {

   public final long maxStorageSizeInBytes;
   public final int loadBatchSize;
   public final int criticalSectionEnterTimeoutMs;
   public final long eventCleanUpAge;
   public final int maxBlobByteSizePerRow;

   public EventStoreConfigValue(
           long maxStorageSizeInBytes,
           int loadBatchSize,
           int criticalSectionEnterTimeoutMs,
           long eventCleanUpAge,
           int maxBlobByteSizePerRow) {
      this.maxStorageSizeInBytes = maxStorageSizeInBytes;
      this.loadBatchSize = loadBatchSize;
      this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
      this.eventCleanUpAge = eventCleanUpAge;
      this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
   }

   public final int getCriticalSectionEnterTimeoutMs() {
      return criticalSectionEnterTimeoutMs;
   }

   public final long getEventCleanUpAge() {
      return eventCleanUpAge;
   }

   public final int getLoadBatchSize() {
      return loadBatchSize;
   }

   public final int getMaxBlobByteSizePerRow() {
      return maxBlobByteSizePerRow;
   }

   public final long getMaxStorageSizeInBytes() {
      return maxStorageSizeInBytes;
   }

   @Override
   public String toString() {
      // The builder supplies everything up to the last field name, %d inserts
      // maxBlobByteSizePerRow and %s adds the closing brace, so a value of 80 ends the text with
      // maxBlobByteSizePerRow=80}.
      return String.format("%s%d%s",
              new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=")
                      .append(maxStorageSizeInBytes)
                      .append(", loadBatchSize=")
                      .append(loadBatchSize)
                      .append(", criticalSectionEnterTimeoutMs=")
                      .append(criticalSectionEnterTimeoutMs)
                      .append(", eventCleanUpAge=")
                      .append(eventCleanUpAge)
                      .append(", maxBlobByteSizePerRow="),
              maxBlobByteSizePerRow,
              "}");
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      // Any other type, or null, falls through to false.
      if (o instanceof EventStoreConfigValue) {
         EventStoreConfigValue that = (EventStoreConfigValue) o;
         return (this.maxStorageSizeInBytes == that.getMaxStorageSizeInBytes())
                 && (this.loadBatchSize == that.getLoadBatchSize())
                 && (this.criticalSectionEnterTimeoutMs == that.getCriticalSectionEnterTimeoutMs())
                 && (this.eventCleanUpAge == that.getEventCleanUpAge())
                 && (this.maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow());
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in one field, so field order affects the
      // result; the first step turns 1 into 1000003.
      int h$ = 1;
      h$ *= 1000003;
      // A long is folded by XORing its high and low 32 bits before the int cast; 4294967297 (two
      // to the 32 plus one) gives 4294967296, whose low 32 bits are 0.
      h$ ^= (int) ((maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes);
      h$ *= 1000003;
      h$ ^= loadBatchSize;
      h$ *= 1000003;
      h$ ^= criticalSectionEnterTimeoutMs;
      h$ *= 1000003;
      h$ ^= (int) ((eventCleanUpAge >>> 32) ^ eventCleanUpAge);
      h$ *= 1000003;
      h$ ^= maxBlobByteSizePerRow;
      return h$;
   }

}
