/*
 * Declares a class in the services package that has no members.
 */
package cc.seltavik.com.chefchili.userChannel.services;

public class CompressAndUploadChannelPostMediaService {

}
