#!/usr/bin/env bash
# Links the files of src/main/java that the pom lists ($1) under target/app-src, unpacks the classes
# of the AAR dependencies into target/classes and builds R and the resource package with aapt.
set -euo pipefail
t=target
rm -rf $t/app-src
mkdir -p $t/app-src $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
for f in $1; do
  mkdir -p "$t/app-src/$(dirname "$f")"
  ln -s "$PWD/src/main/java/$f" "$t/app-src/$f"
done
args=() pkgs=(co.solvaza.library)
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null
  # Kotlin finds an AAR's top-level functions (core-ktx's ViewGroup.get, ...) through its module file.
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d $t/classes 2>/dev/null || true; }
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes -x 'META-INF/*'; done
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=co.solvaza.firestick
P
