/*
 * Serializable value that pairs a request code with a PermissionResultType. Two results are equal
 * only when both fields match, with the enum compared by identity. The hash is requestCode * 31
 * plus the type's hash, so a null type makes hashCode throw while equals still works.
 */
package app.viewer;

import java.io.Serializable;

public final class PermissionResult implements Serializable {
  public final int requestCode;
  
  public final PermissionResultType resultType;
  
  public PermissionResult(int paramInt, PermissionResultType paramPermissionResultType) {
    this.requestCode = paramInt;
    this.resultType = paramPermissionResultType;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof PermissionResult))
      return false; 
    return (this.requestCode != ((PermissionResult)paramObject).requestCode) ? false : ((this.resultType != ((PermissionResult)paramObject).resultType) ? false : true);
  }
  
  @Override
  public final int hashCode() {
    // For example, request code 2 gives 62 plus the hash of the enum constant.
    return this.requestCode * 31 + this.resultType.hashCode();
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("PermissionResult(requestCode=");
    stringBuilder.append(this.requestCode);
    stringBuilder.append(", resultType=");
    stringBuilder.append(this.resultType);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
