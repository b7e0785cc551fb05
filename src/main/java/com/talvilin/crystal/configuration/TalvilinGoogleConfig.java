/*
 * Holds Google Play billing settings: the public key as Base64 text split over concatenated
 * literals, six product id strings gathered into one array, and account and user id fields that
 * start empty.
 */
package com.talvilin.crystal.configuration;

public class TalvilinGoogleConfig {
	
	
	//Google Play 公钥
	public static String googleWalletPublicKey="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQ"
			+ "EAkKrwN+YW1xOkvhIZSS0SSITnGdnhYEOdKKqIe"
			+ "AsUiJqzL4m+TXOt+tb+cGQd8pDDlkjIoG/qXoPPO"
			+ "ZafpgA5kgf2VQVduMaw6ydOW2ewMkEckARQkaO"
			+ "CBRiljU25FneaiKfPq1tZwMtzkJszt4WT/LPro"
			+ "Su4zgkBv/XaR7fBJDZOz4CJIcl7FOS3AItlqha"
			+ "9I/KvOE7xn9Pqj21PcDQwVItC7fkc0h5KzrHXB"
			+ "MKjGoH6D62lieTtl8tUxYUIXlxMv6DfvH5Npjx"
			+ "NPCMrdG29mOBrUrYixueUsW6Tm7xgzeO8UvG8T"
			+ "4BPqPrmLLJt+pmDA4hawLWVs+qRabQK1noZhwI"
			+ "DAQAB";
	
	public static String productID1 = "fd71";
	public static String productID2 = "fd72";
	public static String productID3 = "fd73";
	public static String productID4 = "fd74";
	public static String productID5 = "fd75";
	public static String productID6 ="fd76";
	/**
	 * The array takes the six values at class load; reassigning productID1 to productID6 later
	 * leaves the array unchanged.
	 */
	public static final String[] productID={productID1,productID2,productID3,productID4, productID5, productID6};
	
	public static String Game_Account = "";
	public static String Game_UserID = "";
}
