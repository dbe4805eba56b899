// Stand-in for Expo modules core: the queue a function runs on, under the name some modules import.
package expo.modules.kotlin

typealias Queues = expo.modules.kotlin.functions.Queues
