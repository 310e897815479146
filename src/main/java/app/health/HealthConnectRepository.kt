/*
 * Lets code refer to GoogleHealthHelper by the name HealthConnectRepository.
 */
package app.health

typealias HealthConnectRepository = GoogleHealthHelper
