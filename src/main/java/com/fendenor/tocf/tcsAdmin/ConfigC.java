/*
 * Keeps two most-recently-used lists in static Vectors and mirrors them to two XML files in the
 * working directory: one holds opened files and server connections, the other holds hosts.
 * getRecents, or either public getRecent method, loads a file into its Vector and replaces what
 * was there. addFileElement and addConnectionElement either append a new entry or refresh the
 * stamp of a matching one, then call write. write trims each list to its limit by dropping the
 * entries with the oldest stamps, then rewrites both files in full. In file, connection and host
 * entries the last element is the time stamp, which the trimming and refresh code rely on.
 */
package com.fendenor.tocf.tcsAdmin;

import com.fendenor.tocf.common.Encoder;
import com.fendenor.tocf.common.Util;
import com.fendenor.tocf.common.xml.XMLElement;
import com.fendenor.tocf.common.xml.xmlParser;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Vector;

public class ConfigC {
   
   /**
    * Entries are Vectors of strings. A file entry holds the type "FILE", the file name and the
    * stamp, 3 elements in all. A connection entry holds the type "CONNECTION", host, port and
    * stamp, 4 elements in all. write tells the two kinds apart by size alone.
    */
   public static Vector m_vRecentList  = new Vector();
   /**
    * Entries are two-element Vectors: the host name, then the stamp.
    */
   public static Vector m_vRecentHosts = new Vector();
   /**
    * Upper bounds applied by conformToLimits just before every write; loading a file does not
    * trim.
    */
   public static int m_iListElemToKeep  = 5;
   public static int m_iHostsElemToKeep = 5;
   
   /**
    * Both names are relative, so the files are resolved against the process's working directory.
    */
   public static final String RECENT_LIST  = "cfgRecentList.xml";
   public static final String RECENT_HOSTS = "cfgRecentHosts.xml";
   
   /**
    * Loads both files in order; the boolean results of the two loads are discarded, so this always
    * returns true.
    */
   public static boolean getRecents() {
      
      getRecentList();
      getRecentHosts();
      return true;
      
   }
   
   /**
    * Returns false and leaves m_vRecentList untouched when the file is absent; otherwise the
    * result is that of the parsing overload below.
    */
   public static boolean getRecentList() {
      
      boolean blnRet = false;
      
      try {
         
         File f = new File(RECENT_LIST);
         if (f.exists()){
            
            xmlParser xmlParse = new xmlParser(RECENT_LIST);
            blnRet = getRecentList(xmlParse.getFileContents());
            if (!blnRet) {
               createEmptyFile(RECENT_LIST);
            }
         }
      } catch (Exception e) {
         blnRet = false;
      }
      return blnRet;
   }

   /**
    * Parses the XML text into m_vRecentList, one Vector per RECENT element, taking the first child
    * of each wanted tag. Any exception ends the loop and returns false, and the list then keeps
    * only the entries built before the failure.
    */
   private static boolean getRecentList(String sFileContents) {
      boolean blnRet = true;
      
      int i;
      XMLElement xmlDocRoot = null;
      Object oContent;

      Vector vRes = new Vector();
      String sC = "";
      
      try {  
         
         // We want to make sure we are going to be
         // getting the latest version of data from
         // file.
         m_vRecentList = new Vector();
         
         // Create a RootElement object to start with...
         xmlDocRoot = new XMLElement(sFileContents);
         
         // Adding 'fully qualified' xml tags ensures we
         // only get the tags that are in the correct position 
         // in the xml document.
         oContent   = xmlParser.getXMLElements(xmlDocRoot, "RECENTS/RECENT");
         XMLElement[] el = (XMLElement[])oContent;
         
         int iLen = el.length;
         if (iLen > 0) {
            for (i=0; i<iLen; i++) {
               Vector newVElem = new Vector();
               // Will have either FILE or CONNECTION
               oContent = xmlParser.getXMLElements(el[i], "TYPE");
               XMLElement[] el1 = (XMLElement[])oContent;
               sC = el1[0].toString();
               
               // The type text is stored as read from the file, keeping its case.
               if (sC.equalsIgnoreCase("FILE")) {
                  // Filename and TimeStamp
                  newVElem.addElement(sC);
                  
                  oContent = xmlParser.getXMLElements(el[i], "FILENAME");
                  el1 = (XMLElement[])oContent;
                  sC = el1[0].toString();
                  newVElem.addElement(sC);
                  
                  oContent = xmlParser.getXMLElements(el[i], "DTSTAMP");
                  el1 = (XMLElement[])oContent;
                  sC = el1[0].toString();
                  newVElem.addElement(sC);
               }
               // This test is also reached after the FILE branch, but sC then holds the stamp,
               // which for a numeric stamp never equals CONNECTION, so an entry fills only one
               // branch.
               if (sC.equalsIgnoreCase("CONNECTION")) {
                  // Host, Port and TimeStamp 
                  newVElem.addElement(sC);
                  
                  oContent = xmlParser.getXMLElements(el[i], "HOST");
                  el1 = (XMLElement[])oContent;
                  sC = el1[0].toString();
                  newVElem.addElement(sC);
                  
                  oContent = xmlParser.getXMLElements(el[i], "PORT");
                  el1 = (XMLElement[])oContent;
                  sC = el1[0].toString();
                  newVElem.addElement(sC);
                  
                  oContent = xmlParser.getXMLElements(el[i], "DTSTAMP");
                  el1 = (XMLElement[])oContent;
                  sC = el1[0].toString();
                  newVElem.addElement(sC);
                  
               }
               
               m_vRecentList.addElement(newVElem);
            }
         }
      } catch (Exception e) {
         blnRet = false;
      }

      return blnRet;
         
   }
   
   /**
    * Same contract as getRecentList(), applied to the host file and m_vRecentHosts.
    */
   public static boolean getRecentHosts() {
      
      boolean blnRet = false;
      
      try {
         
         File f = new File(RECENT_HOSTS);
         if (f.exists()){
            xmlParser xmlParse = new xmlParser(RECENT_HOSTS);
            blnRet = getRecentHosts(xmlParse.getFileContents());
            if (!blnRet) {
               createEmptyFile(RECENT_HOSTS);
            }
         }
      } catch (Exception e) {
         blnRet = false;
      }
      return blnRet;
      
   }
   
   /**
    * Each RECENT becomes [HOST, DTSTAMP], taking the first child of each tag; as in the list
    * parser, an exception returns false with a partly filled list.
    */
   private static boolean getRecentHosts(String sFileContents) {
      boolean blnRet = true;
      
      int i;
      XMLElement xmlDocRoot = null;
      Object oContent;

      Vector vRes = new Vector();
      String sC = "";
      
      try {  
         
         // We want to make sure we are going to be
         // getting the latest version of data from
         // file.
         m_vRecentHosts = new Vector();
         
         // Create a RootElement object to start with...
         xmlDocRoot = new XMLElement(sFileContents);
         
         // Adding 'fully qualified' xml tags ensures we
         // only get the tags that are in the correct position 
         // in the xml document.
         oContent   = xmlParser.getXMLElements(xmlDocRoot, "RECENTS/RECENT");
         XMLElement[] el = (XMLElement[])oContent;
         
         int iLen = el.length;
         if (iLen > 0) {
            for (i=0; i<iLen; i++) {
               Vector newVElem = new Vector();
               oContent = xmlParser.getXMLElements(el[i], "HOST");
               XMLElement[] el1 = (XMLElement[])oContent;
               sC = el1[0].toString();
               newVElem.addElement(sC);
               
               oContent = xmlParser.getXMLElements(el[i], "DTSTAMP");
               el1 = (XMLElement[])oContent;
               sC = el1[0].toString();
               newVElem.addElement(sC);
               
               m_vRecentHosts.addElement(newVElem);
            }
         }
      } catch (Exception e) {
         blnRet = false;
      }

      return blnRet;
         
   }
   
   /**
    * An entry matches on type FILE and the exact file name. On a match only its stamp is
    * refreshed, so it keeps its position. Either way both files are rewritten. For example, with
    * five entries and a limit of five, adding a new name gives six, and write removes the one with
    * the smallest stamp.
    */
   public static void addFileElement(String sFileName) {
      
      Vector newVElem = new Vector();
      String sC = "";
      int iIdx = -1;
      
      iIdx = elementExist("FILE", sFileName);

      if (iIdx == -1) {
         // Type, Filename and TimeStamp
         newVElem.addElement("FILE");
         
         newVElem.addElement(sFileName);
         
         sC = getDTStamp();
         newVElem.addElement(sC);
         
         m_vRecentList.addElement(newVElem);
      } else {
         
         changeDTStamp(iIdx);
         
      }
      
      write();
   }
   
   /**
    * A connection matches on host and port as strings, so port 1099 is compared as "1099". A new
    * connection also adds its host to the host list when no host entry has that exact name. A host
    * already listed keeps its old stamp, and refreshing an existing connection does not touch the
    * host list.
    */
   public static void  addConnectionElement(String sHost, int iPort) {
      
      Vector newVElem = new Vector();
      Vector newHElem = new Vector();
      String sPort = "";
      int iIdx = -1;
      
      sPort = Integer.toString(iPort);
      
      iIdx = elementExist("CONNECTION", sHost, sPort);
      
      if (iIdx == -1) {
         // Type, Host, Port and TimeStamp
         newVElem.addElement("CONNECTION");
         
         newVElem.addElement(sHost);
         
         newVElem.addElement(sPort);
         
         // sPort is reused here to carry the stamp.
         sPort = getDTStamp();
         newVElem.addElement(sPort);
         
         iIdx = elementHExist(sHost);
         if (iIdx == -1) {
            newHElem.addElement(sHost);
            sPort = getDTStamp();
            newHElem.addElement(sPort);
            m_vRecentHosts.addElement(newHElem);
         }
      
         m_vRecentList.addElement(newVElem);
      } else {
         
         changeDTStamp(iIdx);
         
      }
      
      write();
      
   }
   
   /**
    * File.createNewFile creates the file only when it is absent and leaves an existing one as is,
    * so this guarantees that the file exists, not that it is empty; failures are ignored.
    */
   private static void createEmptyFile(String sFName){
      
      try {
         File f = new File(sFName);
         f.createNewFile();
      } catch (Exception e){
      }
      
   }
   
   /**
    * Writes both lists in full, each file truncated by its FileWriter and rebuilt, so an empty
    * list leaves its file with no content. The host file is written only after the list file, and
    * any exception returns false.
    */
   public static boolean write() {
      
      boolean blnRet = true;
      Vector v = new Vector();
      Vector el = null;
      int i;
      
      // These files will be replaced as the full list will be
      // removed and resaved to disk.
      createEmptyFile(RECENT_LIST);
      // Making sure both files exist lets the exists checks below pass on a first run.
      createEmptyFile(RECENT_HOSTS);
      
      // Trimming runs before writing, so the files never hold more entries than the limits.
      conformToLimits();
      
      try {
         
         File f = new File(RECENT_LIST);
         if (f.exists()){
            
            // A FileWriter opened without append truncates the existing file.
            PrintWriter fOut = new PrintWriter(new BufferedWriter(new FileWriter(RECENT_LIST)));

            if (m_vRecentList.size() > 0) {

               fOut.println("<RECENTS>");
               for (i=0; i<m_vRecentList.size(); i++) {
                  // Get hold of an element...
                  el = (Vector)m_vRecentList.elementAt(i);
                  
                  // An entry with neither 3 nor 4 elements still produces an empty RECENT element.
                  fOut.println(" <RECENT>");
                  
                  // Determine if the element is a FILE or a CONNECTION
                  // and write it out accordingly.
                  if (el.size() == 3) {
                  
                     // Each value goes through Encoder.XMLEncode before it is placed between tags.
                     fOut.println("  <TYPE>"+Encoder.XMLEncode(el.elementAt(0).toString())+"</TYPE>");
                     
                     fOut.println("  <FILENAME>"+Encoder.XMLEncode(el.elementAt(1).toString())+"</FILENAME>");
                     fOut.println("  <DTSTAMP>"+Encoder.XMLEncode(el.elementAt(2).toString())+"</DTSTAMP>");
                     
                  }
                  
                  if (el.size() == 4) {
                  
                     fOut.println("  <TYPE>"+Encoder.XMLEncode(el.elementAt(0).toString())+"</TYPE>");

                     fOut.println("  <HOST>"+Encoder.XMLEncode(el.elementAt(1).toString())+"</HOST>");
                     fOut.println("  <PORT>"+Encoder.XMLEncode(el.elementAt(2).toString())+"</PORT>");
                     fOut.println("  <DTSTAMP>"+Encoder.XMLEncode(el.elementAt(3).toString())+"</DTSTAMP>");
                     
                  }
                  
                  fOut.println(" </RECENT>");
               }
               fOut.println("</RECENTS>");
            }
            
            // Closing flushes the buffered writer before the host file is opened.
            fOut.close();
         
            f = new File(RECENT_HOSTS);
            if (f.exists()){
               
               fOut = new PrintWriter(new BufferedWriter(new FileWriter(RECENT_HOSTS)));

               if (m_vRecentHosts.size() > 0) {

                  fOut.println("<RECENTS>");
                  for (i=0; i<m_vRecentHosts.size(); i++) {
                     // Get hold of an element...
                     el = (Vector)m_vRecentHosts.elementAt(i);
                     
                     fOut.println(" <RECENT>");
                     // The elements are captured in a fixed order:
                     // host first, then the time stamp.
                     if (el.size() == 2) {
                     
                        fOut.println("  <HOST>"+Encoder.XMLEncode(el.elementAt(0).toString())+"</HOST>");
                        
                        fOut.println("  <DTSTAMP>"+Encoder.XMLEncode(el.elementAt(1).toString())+"</DTSTAMP>");
                        
                     }
                     
                     fOut.println(" </RECENT>");
                  }
                  fOut.println("</RECENTS>");
               }
               
               fOut.close();
            }

         }
         
      } catch (Exception e) {
         blnRet = false;
      }

      return blnRet;
   }

   /**
    * Removes (size minus limit) entries from each list, each time the one with the smallest stamp.
    * For example, 7 hosts with a limit of 5 runs the loop for i = 5 and 6 and removes two. iLen is
    * taken once before the removals, so the count is fixed at the start.
    */
   public static void conformToLimits() {
      
      int iRet = -1;
      
      if (m_vRecentHosts.size() > ConfigC.m_iHostsElemToKeep) {
         for (int i= ConfigC.m_iHostsElemToKeep, iLen = m_vRecentHosts.size(); i < iLen; i++) {
            iRet = getOlderElementIdx(m_vRecentHosts);
            if (iRet >= 0) {
               m_vRecentHosts.removeElementAt(iRet);
            }
         }
      }

      if (m_vRecentList.size() > ConfigC.m_iListElemToKeep) {
         for (int i= ConfigC.m_iListElemToKeep, iLen = m_vRecentList.size(); i < iLen; i++) {
            iRet = getOlderElementIdx(m_vRecentList);
            if (iRet >= 0) {
               m_vRecentList.removeElementAt(iRet);
            }
         }
      }    
      
   }
   
   /**
    * Returns the index of the entry whose last element, parsed as a double, is smallest, or -1 for
    * an empty Vector or when no stamp parses; ties keep the earlier index because the test is
    * strict. An unparseable stamp counts as -1: it cannot become the first candidate, but once a
    * candidate exists it is smaller than any positive stamp and is chosen. For example, stamps
    * 20040420120501 and 20040420120001 give index 1.
    */
   private static int getOlderElementIdx(Vector vsrc) {
      
      Vector v = new Vector();
      double dLin = -1;
      double dOlder = -1;
      int iIndex = -1;
      int iRet = 0;
      
      int iLen = vsrc.size();
      
      if (iLen > 0) {
            for (int i=0; i<iLen; i++) {
               
               // In the lower level vector, the timestamp
               // has to be the last one.
               v = (Vector)vsrc.elementAt(i);
               
               // Will store samllest time stamp (oldest) and its 
               // index.
               
               try {
                  dLin = Double.parseDouble(v.lastElement().toString());
               } catch (Exception e) {
                  dLin = -1;
               }
               
               if (iIndex == -1) {
                  try {
                     dOlder = Double.parseDouble(v.lastElement().toString());
                     iIndex = i;
                  } catch (Exception e) {
                  }
               }
                  
               if (dLin < dOlder) {
                  dOlder = dLin;
                  iIndex = i;
               }
            }
      }
      
      if (iIndex >= 0) {
         iRet = iIndex;
      } else {
         iRet = -1;
      }
      
      return iRet;
      
   }
   
   /**
    * The empty third column selects the file-entry comparison in the overload below.
    */
   private static int elementExist(String sType, String sCol2) {
      
      return elementExist(sType, sCol2, "");
      
   }
   
   /**
    * Returns the index of the last matching entry in m_vRecentList, or -1. An empty sCol3 compares
    * the type and the second column only; otherwise the type and both columns are compared. All
    * comparisons are exact and case-sensitive.
    */
   private static int elementExist(String sType, String sCol2, String sCol3) {
      
      int iRetPos=-1;
      Vector el = new Vector();
      
      int iLen;
      iLen = m_vRecentList.size();
      
      if (iLen > 0) {
         
         for (int i=0; i<iLen; i++) {
         
            el = (Vector)m_vRecentList.elementAt(i);
            
            if (sCol3.equals("") == true) {
               if ((el.size() >= 3) &&
                  (el.elementAt(0).toString().equals(sType)) && 
                  (el.elementAt(1).toString().equals(sCol2))) {
                     iRetPos = i;
               }
            } else {
               if ((el.size() >= 4) &&
                  (el.elementAt(0).toString().equals(sType)) && 
                  (el.elementAt(1).toString().equals(sCol2)) &&
                  (el.elementAt(2).toString().equals(sCol3))) {
                        iRetPos = i;
               }
            }
         }  
      }
      return iRetPos;
   }
   
   /**
    * Returns the index of the last host entry whose name equals sHost exactly, or -1.
    */
   private static int elementHExist(String sHost) {
      
      int iRetPos=-1;
      Vector el = new Vector();
      
      int iLen;
      iLen = m_vRecentHosts.size();
      
      if (iLen > 0) {
         
         for (int i=0; i<iLen; i++) {
         
            el = (Vector)m_vRecentHosts.elementAt(i);
            
            if ((el.size() >= 2) &&
               (el.elementAt(0).toString().equals(sHost))) {
                  iRetPos = i;
            }

         }
      }
      return iRetPos;
      
   }
   
   /**
    * Formats the current time with Util.getStringFromDate; getOlderElementIdx orders entries by
    * parsing this text as a double.
    */
   private static String getDTStamp() {
      
      String sRes = "";
      Date dt = new Date();
      
      sRes = Util.getStringFromDate(dt, "");
      return sRes;
      
   }
   
   /**
    * Overwrites the last element, which holds the stamp in both file and connection entries.
    * Callers reach this only when elementExist found a match, so iIdx is not -1 here.
    */
   private static void changeDTStamp(int iIdx) {
      
      Vector el = new Vector();
      
      int iLen;
      int i;
      iLen = m_vRecentList.size();
      
      if (iIdx <= iLen) {
      
         el = (Vector)m_vRecentList.elementAt(iIdx);
         el.setElementAt(getDTStamp(), el.size()-1);
         
      }
         
   }
   
   /**
    * Parses a built-in two-entry sample with the private parser and prints the resulting list; no
    * file is read or written.
    */
   public static void main(String[] args) {

      String sFC = "";

      boolean blnRet = false;
      
      try {
         sFC = "<RECENTS>";
         sFC += " <RECENT>";
         sFC += "  <TYPE>FILE</TYPE>";
         sFC += "  <FILENAME>c:\\temp\\conf\\tcserver.xml</FILENAME>";
         sFC += "  <DTSTAMP>20040420120001</DTSTAMP>";
         sFC += " </RECENT>";
         sFC += " <RECENT>";
         sFC += "  <TYPE>CONNECTION</TYPE>";
         sFC += "  <HOST>localhost</HOST>";
         sFC += "  <PORT>1099</PORT>";
         sFC += "  <DTSTAMP>20040420120501</DTSTAMP>";
         sFC += " </RECENT>";
         sFC += "</RECENTS>";
                  
         blnRet = getRecentList(sFC);
         System.out.println(m_vRecentList);
         
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
