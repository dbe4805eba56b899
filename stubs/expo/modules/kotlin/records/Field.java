// Stand-in for Expo modules core's @Field, which marks a record's property.
package expo.modules.kotlin.records;

public @interface Field {}
