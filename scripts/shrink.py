"""Finds the files of src/main/java that compile: excludes each file with a compile error and every file that reaches
it (imports, same-package names, qualified names), recompiles, and repeats until Kotlin and Java compile; writes the
result to the exclude list. Usage: python3 scripts/shrink.py BUILD_OUT EXCLUDES_OUT [FIRST_LOG]"""
import os,re,subprocess,sys,collections
repo=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
root=os.path.join(repo,'src/main/java'); out=sys.argv[1]; excl_out=sys.argv[2]
always=[f for f in os.listdir(os.path.join(root,'kotlin/text'))]
always=['kotlin/text/'+f for f in always]
files=[]
for d,_,fs in os.walk(root):
    for f in fs:
        if f.endswith(('.kt','.java')): files.append(os.path.relpath(os.path.join(d,f),root))
for d,_,fs in os.walk(os.path.join(repo,'stubs')):
    for f in fs:
        if f.endswith(('.kt','.java')): files.append(os.path.relpath(os.path.join(d,f),repo))
def path(f): return os.path.join(repo,f) if f.startswith('stubs/') else os.path.join(root,f)
src={f:open(path(f),encoding='utf-8',errors='ignore').read() for f in files}
def uncomment(s):  # names in comments are no dependencies
    return re.sub(r'(?<![:"])//.*$','',re.sub(r'/\*.*?\*/','',s,flags=re.S),flags=re.M)
code={f:uncomment(s) for f,s in src.items()}
idx={}; pkgof={}; ext={}  # ext: extension members a file declares
for f,s in src.items():
    m=re.search(r'^\s*package\s+([\w.`]+)',s,re.M); pk=m.group(1).replace('`','') if m else ''
    pkgof[f]=pk
    for c in re.findall(r'^\s*(?:(?:public|internal|private|protected|abstract|final|open|sealed|data|enum|annotation|inner|static|value|fun)\s+)*(?:class|interface|object|@interface|typealias)\s+(\w+)',s,re.M):
        idx.setdefault(pk+'.'+c,set()).add(f)
    base=os.path.basename(f).rsplit('.',1)[0]
    idx.setdefault(pk+'.'+base,set()).add(f)
    if f.endswith('.kt'): idx.setdefault(pk+'.'+base+'Kt',set()).add(f)
    for fn in re.findall(r'^(?:(?:public|internal|inline|suspend|private)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)',s,re.M):
        idx.setdefault(pk+'.'+fn,set()).add(f)
    for rc,fn in re.findall(r'^(?:(?:public|internal|inline|suspend|private)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?([\w.<>?, ]+)\.(\w+)',s,re.M):
        ext.setdefault(f,{})[fn]=re.sub(r'<.*','',rc).rstrip('?').split('.')[-1]  # name -> receiver type
bypkg=collections.defaultdict(set)
for f in files: bypkg[pkgof[f]].add(f)
words={f:set(re.findall(r'\b[A-Za-z_]\w*\b',s)) for f,s in code.items()}
names_of=collections.defaultdict(set)
for k,v in idx.items():
    for g in v:
        if k.rsplit('.',1)[0]==pkgof[g]: names_of[g].add(k.rsplit('.',1)[1])
deps=collections.defaultdict(set)
for f,s in code.items():
    for imp in re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)',s,re.M):
        parts=imp.split('.')
        for i in range(len(parts),0,-1):
            q='.'.join(parts[:i])
            if q in idx: deps[f]|=idx[q]; break
    for g in bypkg[pkgof[f]]:
        if g!=f:
            # an extension member counts only where its receiver type is named and it is called as one (.name)
            if any(n not in ext.get(g,{}) or (ext[g][n] in words[f] and re.search(r'\.'+n+r'\b',code[f])) for n in names_of[g] & words[f]): deps[f].add(g)
    for fq in re.findall(r'\b((?:[a-z]\w*\.){1,}[A-Z]\w*)',s):
        if fq in idx: deps[f]|=idx[fq]
rdeps=collections.defaultdict(set)
for f,ds in deps.items():
    for g in ds: rdeps[g].add(f)
def propagate(bad):
    todo=list(bad)
    while todo:
        g=todo.pop()
        for f in rdeps[g]:
            if f not in bad: bad.add(f); todo.append(f)
    return bad
pat=re.compile(r'\[ERROR\]\s+(?:file://)?\S*?/(src/|stubs/)(\S+?\.(?:kt|java))(?::|:\[)')
def errfiles(log):
    bad=set()
    for l in open(log,errors='ignore'):
        l=re.sub(r'\x1b\[[0-9;]*m','',l); m=pat.search(l)
        if m: bad.add(('stubs/' if m.group(1)=='stubs/' else '')+m.group(2))
    return bad
bad=set(always)
if len(sys.argv)>3: bad|=errfiles(sys.argv[3])
bad=propagate(bad)
MAXIT=int(os.environ.get('MAXIT','40'))
TAG=os.environ.get('TAG','shrink')
for it in range(MAXIT):
    open(excl_out,'w').write('\n'.join(sorted(bad))+'\n')
    print('iter',it,'excluded',len(bad),'kept',len(files)-len(bad),flush=True)
    log=os.path.join(out,f'{TAG}-{it}.log')
    r=subprocess.run(f'cd {repo} && mvn -q -o -Dbuild.out={out} -Dbuild.excludes={excl_out} compile > {log} 2>&1',shell=True)
    if r.returncode==0: print('clean'); break
    new=errfiles(log)-bad
    if not new:
        print('failed without file errors; see',log); break
    bad=propagate(bad|new)
