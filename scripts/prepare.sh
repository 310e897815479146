#!/usr/bin/env bash
# Android build steps that Maven has no plugin for on this machine (called by pom.xml at generate-sources):
#  1. the classes of each AAR (classes.jar, libs/*.jar) onto the class path (main AARs into classes/, test-only ones into
#     test-classes/);
#  2. resources through Debian's aapt2: the AARs' res and src/main/res linked against framework-res with the ids of
#     src/main/stable-ids.txt, R written into every package the code takes R from, and resources.ap_ for Robolectric;
#  3. the sources of src/main/java and stubs/ less the files listed in build-excludes.txt (kotlin-maven-plugin has no
#     excludes).
set -euo pipefail
out=$1; fw=$2; excludes=$3
root=$(cd "$(dirname "$0")/.." && pwd)
pkg=valtaria.weightloss.fastingtracker.yazio
app_pkgs="app app.fasting app.picker app.guide app.ui app.databinding app.feedback app.bmi app.chart2 app.locale app.yazio.base app.ezhealth com.google.android.insight com.valtaria.fastingtime valtaria.weightloss.fastingtracker androidx.appcompat.widget.alpha.activity feedback ui.dialog"
mkdir -p "$out/aar" "$out/classes" "$out/test-classes/com/android/tools" "$out/aapt" "$out/generated-sources/r"

aar_list() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
main_aars=$( { aar_list "$out/aars-main.txt"; aar_list "$out/aars-provided.txt"; } | sort -u)
test_aars=$(aar_list "$out/aars-test.txt" | sort -u | grep -vxF -f <(echo "$main_aars") || true)

lib_pkgs=""; lib_res=()
unpack() {  # aar, classes dir
  local aar=$1 dest=$2 name; name=$(basename "$aar" .aar)
  local dir="$out/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    touch "$dir/.done"
  fi
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -d "$dest" -x 'module-info.class' > /dev/null || [ $? -eq 11 ]
  done
  return 0
}
for a in $main_aars; do
  unpack "$a" "$out/classes"
  name=$(basename "$a" .aar); dir="$out/aar/$name"
  p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && lib_pkgs="$lib_pkgs $p"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -f "$dir/res.zip" ]; then
      # Debian's framework-res is API 29: drop the -v30+ folders (android:lStar comes from the extra framework package
      # below); aapt2 2.19 has no <macro>: expand them.
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
      if grep -rqs '<macro ' "$dir/res"; then python3 "$root/scripts/expand_macros.py" "$dir/res"; fi
      aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    fi
    lib_res+=("$dir/res.zip")
  fi
done
for a in $test_aars; do unpack "$a" "$out/test-classes"; done

aapt2 compile --dir "$root/src/main/res" -o "$out/aapt/app.zip"
# androidx.core's ColorStateListItem styleable needs android:attr/lStar (API 31, id 0x0101063b), which Debian's API 29
# framework-res lacks: a compile-time-only extra "android" package (aapt v1 -x gives package id 0x01) declares it.
mkdir -p "$out/aapt/android-extra/res/values"
cat > "$out/aapt/android-extra/res/values/values.xml" <<'XML'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x0101063b"/></resources>
XML
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$out/aapt/android-extra/AndroidManifest.xml"
aapt package -f -x -M "$out/aapt/android-extra/AndroidManifest.xml" -S "$out/aapt/android-extra/res" -F "$out/aapt/android-extra.apk"
extra=$(echo $app_pkgs $lib_pkgs | tr ' ' '\n' | grep -vx "$pkg" | sort -u | paste -sd: -)
inputs=()
for z in "${lib_res[@]}"; do inputs+=(-R "$z"); done
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt2 link -o "$out/resources.ap_" -I "$fw" -I "$out/aapt/android-extra.apk" --manifest "$root/src/main/AndroidManifest.xml" \
  --java "$out/generated-sources/r" --stable-ids "$root/src/main/stable-ids.txt" --extra-packages "$extra" \
  --auto-add-overlay --no-version-vectors "$out/aapt/app.zip" "${inputs[@]}" -R "$out/aapt/app.zip"  # the app's own values win, as in an Android build

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS

rm -rf "$out/src"; mkdir -p "$out/src"
cd "$root/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | grep -vxF -f "$excludes" > "$out/sources.txt" || true
tar cf - -T "$out/sources.txt" | tar xf - -C "$out/src"
# the stand-ins in stubs/ go through the same list (lines "stubs/<path>"): one may use a project class that is out
rm -rf "$out/stubs"; mkdir -p "$out/stubs"
cd "$root/stubs"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | grep -vxF -f <(sed -n 's#^stubs/##p' "$excludes") > "$out/stub-sources.txt" || true
tar cf - -T "$out/stub-sources.txt" | tar xf - -C "$out/stubs"
echo "prepare.sh: $(wc -l < "$out/sources.txt") source files in the build"
