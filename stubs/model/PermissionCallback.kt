// Stand-in for the vendor permission library's callback type (the library is not served here).
// The app passes null for it; the vendor handlers only keep it.
package model

interface PermissionCallback
